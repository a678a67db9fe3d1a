package com.Pelnevel.Neetsolvedpapers;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.syllabus.PrefKeys;

import com.github.barteksc.pdfviewer.PDFView;

import utils.AppUtils;

import java.io.File;

/**
 * Shows a downloaded paper: the file named by the chapter and file name extras, in the chapter
 * directory that Chap1Activity downloads into.
 */
public final class PdfActivityOnline extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PrefKeys keys = PrefKeys.instance;
        AppUtils.applyTheme(this, getSharedPreferences(keys.getThemePrefsName(), MODE_PRIVATE).getInt(keys.getThemeKey(), 0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_online);
        Intent intent = getIntent();
        File file = new File(getFilesDir(), keys.getFolderPrefix() + intent.getStringExtra(keys.getChapterKey()) + "/" + intent.getStringExtra(keys.getFileNameKey()));
        PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.fromFile(file).load();
    }
}
