/*
 * Holds lookup tables as public static state: int fields whose values run from 0 to 73, and int
 * arrays whose entries fall in two numeric bands, one near 16.8 million and one near 2.13 billion.
 * No method computes or checks anything; callers read the members by name. None of the fields is
 * final, so each read fetches the current value at runtime, and any code can reassign a field or
 * overwrite an array element, changing it for every other reader in the process. Each non-empty
 * array is listed in strictly ascending order, with any lower-band entries before the higher-band
 * ones.
 */
package app.resources;

/**
 * The class is final and has only static members, so it cannot be subclassed and an instance
 * carries no state of its own. The fields are plain non-volatile statics with no locking, so under
 * the Java memory model a value written by one thread is not guaranteed to become visible to
 * another. Because they are not constant expressions, none of them can serve as a switch case
 * label or an annotation value.
 */
public final class ResourceIds {
    /**
     * Starts a run that climbs by one per letter: attrSlotA0 is 5, B0 is 6, and so on to
     * attrSlotZ0 at 30. The run is picked up by attrSlotLowA1 at 31 and goes on to attrSlotLowJ1
     * at 41, except that attrSlotLowH1 jumps from 37 to 39 and leaves 38 out. Its lower end is met
     * by attrSlotLowV0 through attrSlotLowZ0, which hold 0 to 4.
     */
    public static int attrSlotA0 = 5;
    /**
     * attrSlotA2 to attrSlotD2 form a short run from 3 to 6. It overlaps a longer run that starts
     * at attrSlotF2 with 0, so A2 and I2 both hold 3, B2 and J2 both hold 4, C2 and K2 both hold
     * 5, and D2 and L2 both hold 6. A value therefore cannot be traced back to a single field.
     */
    public static int attrSlotA2 = 3;
    /**
     * attrSlotA3 through attrSlotH3 count from 0 to 7. Then attrSlotI3 jumps to 11 and attrSlotJ3
     * to 12, so this run never holds 8, 9 or 10. Zero is held here and again by attrSlotL3 and
     * attrSlotY3, so three 3-suffixed fields share it.
     */
    public static int attrSlotA3 = 0;
    /**
     * The 5-suffixed uppercase fields form overlapping runs: attrSlotE5 to attrSlotN5 count 0 to
     * 9, attrSlotQ5 to attrSlotU5 count 2 to 6, and attrSlotY5 and attrSlotZ5 hold 0 and 1. This
     * field stands alone with 0, so four fields share that value. Likewise attrSlotG5 and
     * attrSlotQ5 are both 2.
     */
    public static int attrSlotA5 = 0;
    /**
     * The uppercase 6-suffixed fields start with attrSlotA6 at 8, B6 at 9 and C6 at 10, but D6 is
     * 12 and E6 is 14, so the steps are not uniform. A longer run begins at attrSlotI6 with 0 and
     * climbs one per letter to attrSlotZ6 at 17. attrSlotG6 also holds 0, and attrSlotQ6 repeats
     * the 8 held here.
     */
    public static int attrSlotA6 = 8;
    /**
     * Heads the highest-valued family: attrSlotA7 is 44 and each following letter adds one, up to
     * attrSlotR7 at 61. attrSlotS7 then jumps to 64, skipping 62 and 63, and the run goes on to
     * attrSlotZ7 at 71. attrSlotLowA7 to attrSlotLowZ7 hold 18 to 43, so the 7-suffixed fields
     * together cover every integer from 18 to 71 except those two, with no value repeated.
     */
    public static int attrSlotA7 = 44;
    public static int attrSlotB0 = 6;
    public static int attrSlotB2 = 4;
    public static int attrSlotB3 = 1;
    public static int attrSlotB6 = 9;
    public static int attrSlotB7 = 45;
    public static int attrSlotC0 = 7;
    public static int attrSlotC2 = 5;
    public static int attrSlotC3 = 2;
    public static int attrSlotC6 = 10;
    public static int attrSlotC7 = 46;
    public static int attrSlotD0 = 8;
    public static int attrSlotD2 = 6;
    public static int attrSlotD3 = 3;
    public static int attrSlotD6 = 12;
    public static int attrSlotD7 = 47;
    public static int attrSlotE0 = 9;
    public static int attrSlotE3 = 4;
    public static int attrSlotE5 = 0;
    public static int attrSlotE6 = 14;
    public static int attrSlotE7 = 48;
    public static int attrSlotF0 = 10;
    public static int attrSlotF2 = 0;
    public static int attrSlotF3 = 5;
    public static int attrSlotF5 = 1;
    public static int attrSlotF7 = 49;
    public static int attrSlotG0 = 11;
    public static int attrSlotG2 = 1;
    public static int attrSlotG3 = 6;
    /**
     * The uppercase 4-suffixed fields form one unbroken run, climbing one per letter from 1 here
     * to attrSlotZ4 at 20. The lowercase 4-suffixed fields instead restart at 0 several times: at
     * attrSlotLowB4, attrSlotLowF4, attrSlotLowJ4 and attrSlotLowO4.
     */
    public static int attrSlotG4 = 1;
    public static int attrSlotG5 = 2;
    public static int attrSlotG6 = 0;
    public static int attrSlotG7 = 50;
    /**
     * Fields with no digit suffix come in short runs. attrSlotH through attrSlotO hold 1 to 8,
     * attrSlotS through attrSlotZ hold 0 to 7, attrSlotLowL through attrSlotLowT hold 0 to 8, and
     * attrSlotLowW through attrSlotLowY hold 0 to 2. Every value in these runs also appears in at
     * least one other run; for example, 8 is held by both attrSlotO and attrSlotLowT.
     */
    public static int attrSlotH = 1;
    public static int attrSlotH0 = 12;
    public static int attrSlotH2 = 2;
    public static int attrSlotH3 = 7;
    public static int attrSlotH4 = 2;
    public static int attrSlotH5 = 3;
    public static int attrSlotH7 = 51;
    public static int attrSlotI = 2;
    public static int attrSlotI0 = 13;
    public static int attrSlotI2 = 3;
    public static int attrSlotI3 = 11;
    public static int attrSlotI4 = 3;
    public static int attrSlotI5 = 4;
    public static int attrSlotI6 = 0;
    public static int attrSlotI7 = 52;
    public static int attrSlotJ = 3;
    public static int attrSlotJ0 = 14;
    public static int attrSlotJ2 = 4;
    public static int attrSlotJ3 = 12;
    public static int attrSlotJ4 = 4;
    public static int attrSlotJ5 = 5;
    public static int attrSlotJ6 = 1;
    public static int attrSlotJ7 = 53;
    public static int attrSlotK = 4;
    public static int attrSlotK0 = 15;
    public static int attrSlotK2 = 5;
    public static int attrSlotK4 = 5;
    public static int attrSlotK5 = 6;
    public static int attrSlotK6 = 2;
    public static int attrSlotK7 = 54;
    public static int attrSlotL = 5;
    public static int attrSlotL0 = 16;
    /**
     * The 1-suffixed uppercase fields are few and restart often: attrSlotL1 and attrSlotM1 hold 0
     * and 1, attrSlotP1 is 0 again, and attrSlotU1 to attrSlotW1 hold 0 to 2.
     */
    public static int attrSlotL1 = 0;
    public static int attrSlotL2 = 6;
    /**
     * Starts a second 3-suffixed run, counting from 0 through attrSlotP3 at 4. attrSlotQ3 then
     * skips 5 and holds 6, and the run ends at attrSlotU3 with 10. attrSlotS3 to attrSlotU3 are
     * the uppercase 3-suffixed fields that hold the 8, 9 and 10 missing from the earlier run.
     */
    public static int attrSlotL3 = 0;
    public static int attrSlotL4 = 6;
    public static int attrSlotL5 = 7;
    public static int attrSlotL6 = 3;
    public static int attrSlotL7 = 55;
    public static int attrSlotM = 6;
    public static int attrSlotM0 = 17;
    public static int attrSlotM1 = 1;
    public static int attrSlotM2 = 7;
    public static int attrSlotM3 = 1;
    public static int attrSlotM4 = 7;
    public static int attrSlotM5 = 8;
    public static int attrSlotM6 = 4;
    public static int attrSlotM7 = 56;
    public static int attrSlotN = 7;
    public static int attrSlotN0 = 18;
    public static int attrSlotN2 = 8;
    public static int attrSlotN3 = 2;
    public static int attrSlotN4 = 8;
    public static int attrSlotN5 = 9;
    public static int attrSlotN6 = 5;
    public static int attrSlotN7 = 57;
    public static int attrSlotO = 8;
    public static int attrSlotO0 = 19;
    public static int attrSlotO2 = 9;
    public static int attrSlotO3 = 3;
    public static int attrSlotO4 = 9;
    public static int attrSlotO6 = 6;
    public static int attrSlotO7 = 58;
    public static int attrSlotP0 = 20;
    public static int attrSlotP1 = 0;
    public static int attrSlotP2 = 10;
    public static int attrSlotP3 = 4;
    public static int attrSlotP4 = 10;
    public static int attrSlotP6 = 7;
    public static int attrSlotP7 = 59;
    public static int attrSlotQ0 = 21;
    public static int attrSlotQ2 = 11;
    public static int attrSlotQ3 = 6;
    public static int attrSlotQ4 = 11;
    public static int attrSlotQ5 = 2;
    public static int attrSlotQ6 = 8;
    public static int attrSlotQ7 = 60;
    public static int attrSlotR0 = 22;
    public static int attrSlotR2 = 12;
    public static int attrSlotR3 = 7;
    public static int attrSlotR4 = 12;
    public static int attrSlotR5 = 3;
    public static int attrSlotR6 = 9;
    public static int attrSlotR7 = 61;
    public static int attrSlotS = 0;
    public static int attrSlotS0 = 23;
    public static int attrSlotS2 = 13;
    public static int attrSlotS3 = 8;
    public static int attrSlotS4 = 13;
    public static int attrSlotS5 = 4;
    public static int attrSlotS6 = 10;
    public static int attrSlotS7 = 64;
    public static int attrSlotT = 1;
    public static int attrSlotT0 = 24;
    public static int attrSlotT2 = 14;
    public static int attrSlotT3 = 9;
    public static int attrSlotT4 = 14;
    public static int attrSlotT5 = 5;
    public static int attrSlotT6 = 11;
    public static int attrSlotT7 = 65;
    public static int attrSlotU = 2;
    public static int attrSlotU0 = 25;
    public static int attrSlotU1 = 0;
    public static int attrSlotU2 = 15;
    public static int attrSlotU3 = 10;
    public static int attrSlotU4 = 15;
    public static int attrSlotU5 = 6;
    public static int attrSlotU6 = 12;
    public static int attrSlotU7 = 66;
    public static int attrSlotV = 3;
    public static int attrSlotV0 = 26;
    public static int attrSlotV1 = 1;
    public static int attrSlotV2 = 16;
    public static int attrSlotV4 = 16;
    public static int attrSlotV6 = 13;
    public static int attrSlotV7 = 67;
    public static int attrSlotW = 4;
    public static int attrSlotW0 = 27;
    public static int attrSlotW1 = 2;
    /**
     * Jumps from the 16 held by attrSlotV2 to 19, so no 2-suffixed field holds 17 or 18.
     * attrSlotX2 and attrSlotY2 continue the count with 20 and 21.
     */
    public static int attrSlotW2 = 19;
    public static int attrSlotW4 = 17;
    public static int attrSlotW6 = 14;
    public static int attrSlotW7 = 68;
    public static int attrSlotX = 5;
    public static int attrSlotX0 = 28;
    public static int attrSlotX2 = 20;
    public static int attrSlotX4 = 18;
    public static int attrSlotX6 = 15;
    public static int attrSlotX7 = 69;
    public static int attrSlotY = 6;
    public static int attrSlotY0 = 29;
    public static int attrSlotY2 = 21;
    public static int attrSlotY3 = 0;
    public static int attrSlotY4 = 19;
    public static int attrSlotY5 = 0;
    public static int attrSlotY6 = 16;
    public static int attrSlotY7 = 70;
    public static int attrSlotZ = 7;
    public static int attrSlotZ0 = 30;
    public static int attrSlotZ3 = 1;
    public static int attrSlotZ4 = 20;
    public static int attrSlotZ5 = 1;
    public static int attrSlotZ6 = 17;
    public static int attrSlotZ7 = 71;
    /**
     * Opens a lowercase 0-suffixed run that rises one per letter from 8 to attrSlotLowN0 at 21.
     * attrSlotLowO0 then skips to 23, so 22 is missing. This run overlaps the uppercase one:
     * attrSlotLowA0 and attrSlotD0 are both 8. The later lowercase 0-suffixed fields start low
     * again, and attrSlotLowS0 and attrSlotLowY0 share 3.
     */
    public static int attrSlotLowA0 = 8;
    public static int attrSlotLowA1 = 31;
    /**
     * attrSlotLowA3 to attrSlotLowD3 hold 0 to 3. The next run starts at attrSlotLowF3 with 1,
     * skips 6 at attrSlotLowK3, which holds 7, and ends at attrSlotLowN3 with 10. A third run goes
     * from attrSlotLowP3 at 0 to attrSlotLowY3 at 9.
     */
    public static int attrSlotLowA3 = 0;
    /**
     * attrSlotLowA5 to attrSlotLowH5 climb from 21 to 28. attrSlotLowI5 then jumps to 31, skipping
     * 29 and 30, and the run ends at attrSlotLowM5 with 35. attrSlotLowT5 and attrSlotLowY5 go
     * back to 0.
     */
    public static int attrSlotLowA5 = 21;
    /**
     * attrSlotLowA6 to attrSlotLowH6 hold 2 to 9. A second run from attrSlotLowS6 at 0 to
     * attrSlotLowZ6 at 7 reuses most of those values, so, for example, attrSlotLowA6 and
     * attrSlotLowU6 are both 2.
     */
    public static int attrSlotLowA6 = 2;
    public static int attrSlotLowA7 = 18;
    /**
     * attrSlotLowA8 and attrSlotLowB8 hold 72 and 73, the largest values among the int fields,
     * just above the 7-suffixed range that ends at 71. attrSlotLowD8 to attrSlotLowF8 restart at
     * 0, 1 and 2.
     */
    public static int attrSlotLowA8 = 72;
    public static int attrSlotLowB0 = 9;
    public static int attrSlotLowB1 = 32;
    public static int attrSlotLowB3 = 1;
    public static int attrSlotLowB4 = 0;
    public static int attrSlotLowB5 = 22;
    public static int attrSlotLowB6 = 3;
    public static int attrSlotLowB7 = 19;
    public static int attrSlotLowB8 = 73;
    public static int attrSlotLowC0 = 10;
    public static int attrSlotLowC1 = 33;
    public static int attrSlotLowC3 = 2;
    public static int attrSlotLowC4 = 1;
    public static int attrSlotLowC5 = 23;
    public static int attrSlotLowC6 = 4;
    public static int attrSlotLowC7 = 20;
    public static int attrSlotLowD0 = 11;
    public static int attrSlotLowD1 = 34;
    public static int attrSlotLowD3 = 3;
    public static int attrSlotLowD5 = 24;
    public static int attrSlotLowD6 = 5;
    public static int attrSlotLowD7 = 21;
    public static int attrSlotLowD8 = 0;
    public static int attrSlotLowE0 = 12;
    public static int attrSlotLowE1 = 35;
    public static int attrSlotLowE5 = 25;
    public static int attrSlotLowE6 = 6;
    public static int attrSlotLowE7 = 22;
    public static int attrSlotLowE8 = 1;
    public static int attrSlotLowF0 = 13;
    public static int attrSlotLowF1 = 36;
    public static int attrSlotLowF3 = 1;
    public static int attrSlotLowF4 = 0;
    public static int attrSlotLowF5 = 26;
    public static int attrSlotLowF6 = 7;
    public static int attrSlotLowF7 = 23;
    public static int attrSlotLowF8 = 2;
    public static int attrSlotLowG0 = 14;
    public static int attrSlotLowG1 = 37;
    public static int attrSlotLowG3 = 2;
    public static int attrSlotLowG4 = 1;
    public static int attrSlotLowG5 = 27;
    public static int attrSlotLowG6 = 8;
    public static int attrSlotLowG7 = 24;
    public static int attrSlotLowH0 = 15;
    public static int attrSlotLowH1 = 39;
    public static int attrSlotLowH3 = 3;
    public static int attrSlotLowH4 = 2;
    public static int attrSlotLowH5 = 28;
    public static int attrSlotLowH6 = 9;
    public static int attrSlotLowH7 = 25;
    public static int attrSlotLowI0 = 16;
    public static int attrSlotLowI1 = 40;
    public static int attrSlotLowI3 = 4;
    public static int attrSlotLowI5 = 31;
    public static int attrSlotLowI7 = 26;
    public static int attrSlotLowJ0 = 17;
    public static int attrSlotLowJ1 = 41;
    public static int attrSlotLowJ3 = 5;
    public static int attrSlotLowJ4 = 0;
    public static int attrSlotLowJ5 = 32;
    public static int attrSlotLowJ7 = 27;
    public static int attrSlotLowK0 = 18;
    public static int attrSlotLowK3 = 7;
    public static int attrSlotLowK4 = 1;
    public static int attrSlotLowK5 = 33;
    public static int attrSlotLowK7 = 28;
    public static int attrSlotLowL = 0;
    public static int attrSlotLowL0 = 19;
    public static int attrSlotLowL3 = 8;
    public static int attrSlotLowL4 = 2;
    public static int attrSlotLowL5 = 34;
    public static int attrSlotLowL7 = 29;
    public static int attrSlotLowM = 1;
    public static int attrSlotLowM0 = 20;
    /**
     * The lowercase 1- and 2-suffixed fields from here on hold only 0 to 4 and each set restarts
     * at 0 three times. The 1-suffixed set restarts at LowM1, LowQ1 and LowT1; the 2-suffixed set
     * restarts at LowM2, LowQ2 and LowX2. Both differ from attrSlotLowA1 to attrSlotLowJ1, which
     * hold 31 to 41.
     */
    public static int attrSlotLowM1 = 0;
    public static int attrSlotLowM2 = 0;
    public static int attrSlotLowM3 = 9;
    public static int attrSlotLowM5 = 35;
    public static int attrSlotLowM7 = 30;
    public static int attrSlotLowN = 2;
    public static int attrSlotLowN0 = 21;
    public static int attrSlotLowN1 = 1;
    public static int attrSlotLowN2 = 1;
    public static int attrSlotLowN3 = 10;
    public static int attrSlotLowN7 = 31;
    public static int attrSlotLowO = 3;
    public static int attrSlotLowO0 = 23;
    public static int attrSlotLowO1 = 2;
    public static int attrSlotLowO4 = 0;
    public static int attrSlotLowO7 = 32;
    public static int attrSlotLowP = 4;
    public static int attrSlotLowP3 = 0;
    public static int attrSlotLowP4 = 1;
    public static int attrSlotLowP7 = 33;
    public static int attrSlotLowQ = 5;
    public static int attrSlotLowQ1 = 0;
    public static int attrSlotLowQ2 = 0;
    public static int attrSlotLowQ3 = 1;
    public static int attrSlotLowQ4 = 2;
    public static int attrSlotLowQ7 = 34;
    public static int attrSlotLowR = 6;
    public static int attrSlotLowR1 = 1;
    public static int attrSlotLowR2 = 1;
    public static int attrSlotLowR3 = 2;
    public static int attrSlotLowR4 = 3;
    public static int attrSlotLowR7 = 35;
    public static int attrSlotLowS = 7;
    public static int attrSlotLowS0 = 3;
    public static int attrSlotLowS2 = 2;
    public static int attrSlotLowS3 = 3;
    public static int attrSlotLowS4 = 4;
    public static int attrSlotLowS6 = 0;
    public static int attrSlotLowS7 = 36;
    public static int attrSlotLowT = 8;
    public static int attrSlotLowT1 = 0;
    public static int attrSlotLowT2 = 3;
    public static int attrSlotLowT3 = 4;
    public static int attrSlotLowT5 = 0;
    public static int attrSlotLowT6 = 1;
    public static int attrSlotLowT7 = 37;
    public static int attrSlotLowU1 = 1;
    public static int attrSlotLowU2 = 4;
    public static int attrSlotLowU3 = 5;
    public static int attrSlotLowU6 = 2;
    public static int attrSlotLowU7 = 38;
    public static int attrSlotLowV0 = 0;
    public static int attrSlotLowV1 = 2;
    public static int attrSlotLowV3 = 6;
    public static int attrSlotLowV6 = 3;
    public static int attrSlotLowV7 = 39;
    public static int attrSlotLowW = 0;
    public static int attrSlotLowW0 = 1;
    public static int attrSlotLowW3 = 7;
    public static int attrSlotLowW6 = 4;
    public static int attrSlotLowW7 = 40;
    public static int attrSlotLowX = 1;
    public static int attrSlotLowX0 = 2;
    public static int attrSlotLowX2 = 0;
    public static int attrSlotLowX3 = 8;
    public static int attrSlotLowX6 = 5;
    public static int attrSlotLowX7 = 41;
    public static int attrSlotLowY = 2;
    public static int attrSlotLowY0 = 3;
    public static int attrSlotLowY2 = 1;
    public static int attrSlotLowY3 = 9;
    public static int attrSlotLowY5 = 0;
    public static int attrSlotLowY6 = 6;
    public static int attrSlotLowY7 = 42;
    public static int attrSlotLowZ0 = 4;
    public static int attrSlotLowZ2 = 2;
    public static int attrSlotLowZ6 = 7;
    public static int attrSlotLowZ7 = 43;
    /**
     * Lists 29 entries in strictly ascending order, all in the higher band. Because the order is
     * strict, java.util.Arrays.binarySearch can locate any entry, and a value that is absent
     * yields a negative insertion point rather than an exception. The reference is public and
     * non-final, so other code may swap in a different array or overwrite elements in place;
     * either change is seen by every reader.
     */
    public static int[] styleableLowA = new int[]{2130968651, 2130968658, 2130968659, 2130968899, 2130968900, 2130968901, 2130968902,
            2130968903, 2130968904, 2130968945, 2130968964, 2130968965, 2130968997, 2130969117, 2130969125, 2130969131,
            2130969132, 2130969136, 2130969155, 2130969177, 2130969302, 2130969450, 2130969500, 2130969507, 2130969508,
            2130969632, 2130969636, 2130969771, 2130969785};
    /**
     * A one-element table. Its sole value, 16842931, also opens styleableF1, styleableLowK2 and
     * styleableF4, where it sits at position 0 because it is the smallest entry in each.
     */
    public static int[] styleableLowB = new int[]{16842931};
    public static int[] styleableLowC = new int[]{16843071};
    /**
     * Empty: its length is 0, so a loop over it runs no iterations and indexing even position 0
     * throws ArrayIndexOutOfBoundsException. styleableLowZ is built the same way but is a separate
     * object, so the two compare unequal with == yet equal under Arrays.equals.
     */
    public static int[] styleableLowD = new int[0];
    public static int[] styleableLowE = new int[]{2130968651, 2130968658, 2130968814, 2130969117, 2130969636, 2130969785};
    public static int[] styleableLowF = new int[]{2130969025, 2130969161};
    public static int[] styleableLowG = new int[]{16842994, 2130968728, 2130968731, 2130969291, 2130969292, 2130969446, 2130969576,
            2130969584};
    /**
     * Holds the same six values in the same order as styleableLowK6. They are two distinct arrays,
     * so replacing an element in one leaves the other unchanged, and an edit meant for both has to
     * be made in both places.
     */
    public static int[] styleableLowH = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableLowI = new int[]{16842960, 16843161};
    public static int[] styleableLowJ = new int[]{16843161, 16843849, 16843850, 16843851};
    public static int[] styleableLowK = new int[]{16842964, 16843919, 16844096, 2130968997, 2130969026, 2130969280, 2130969281, 2130969282,
            2130969622};
    public static int[] styleableLowU = new int[]{2130969613, 2130969614, 2130969618, 2130969619};
    public static int[] styleableLowV = new int[]{2130969276, 2130969277, 2130969278};
    public static int[] styleableLowZ = new int[0];
    public static int[] styleableA = new int[]{16843033, 2130969602, 2130969767, 2130969768};
    public static int[] styleableB = new int[]{16843074, 2130969761, 2130969762, 2130969763};
    public static int[] styleableC = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleableD = new int[]{16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968977,
            2130968978, 2130968979, 2130968980, 2130968982, 2130968983, 2130968984, 2130968985, 2130969001, 2130969058,
            2130969094, 2130969103, 2130969205, 2130969284, 2130969678, 2130969733};
    /**
     * The longest of the early tables at 127 entries: two in the lower band, 16842839 and
     * 16842926, then 125 in the higher band. Most higher entries come in consecutive stretches,
     * such as 2130968578 to 2130968590, with single numbers such as 2130968591 left out.
     */
    public static int[] styleableE = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615,
            2130968620, 2130968621, 2130968622, 2130968623, 2130968641, 2130968700, 2130968720, 2130968721, 2130968722,
            2130968723, 2130968724, 2130968733, 2130968734, 2130968761, 2130968772, 2130968827, 2130968828, 2130968829,
            2130968831, 2130968832, 2130968833, 2130968834, 2130968859, 2130968861, 2130968883, 2130968914, 2130968961,
            2130968962, 2130968963, 2130968967, 2130968972, 2130968990, 2130968991, 2130968994, 2130968995, 2130968996,
            2130969131, 2130969149, 2130969287, 2130969288, 2130969289, 2130969290, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969477, 2130969478, 2130969479,
            2130969499, 2130969501, 2130969516, 2130969518, 2130969519, 2130969520, 2130969549, 2130969550, 2130969551,
            2130969552, 2130969594, 2130969595, 2130969643, 2130969701, 2130969703, 2130969704, 2130969705, 2130969707,
            2130969708, 2130969709, 2130969710, 2130969721, 2130969722, 2130969788, 2130969789, 2130969791, 2130969792,
            2130969829, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850,
            2130969851, 2130969852};
    public static int[] styleableF = new int[]{2130968639, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667,
            2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968679, 2130969133, 2130969134, 2130969204, 2130969360, 2130969364, 2130969456, 2130969458,
            2130969826, 2130969827};
    public static int[] styleableG = new int[]{16843065, 2130969122, 2130969156, 2130969390, 2130969569, 2130969571, 2130969800,
            2130969803, 2130969808};
    public static int[] styleableP = new int[]{2130968619, 2130968660, 2130968997, 2130969044, 2130969045, 2130969046, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969126, 2130969386, 2130969449, 2130969469, 2130969471, 2130969472,
            2130969530};
    public static int[] styleableQ = new int[]{16843072, 2130968889, 2130969171, 2130969556, 2130969564};
    public static int[] styleableR = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968686, 2130968687, 2130968688, 2130968689,
            2130968690, 2130968692, 2130968693, 2130968694, 2130968695, 2130969110, 2130969307, 2130969308, 2130969309,
            2130969469, 2130969471, 2130969472, 2130969476, 2130969556, 2130969564, 2130969568};
    /**
     * Like styleableI1, styleableO1, styleableLowQ5 and styleableLowN8, this table holds one
     * entry, so its length is 1 and only position 0 is valid.
     */
    public static int[] styleableLowP0 = new int[]{2130968624};
    public static int[] styleableLowQ0 = new int[]{2130969515, 2130969567};
    public static int[] styleableLowR0 = new int[]{16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742,
            2130968743, 2130968905, 2130968906, 2130968908, 2130968909, 2130968911};
    public static int[] styleableLowT0 = new int[]{16843016, 2130968758, 2130968759, 2130968760};
    public static int[] styleableLowU0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968764,
            2130968765, 2130968769, 2130968770, 2130968773, 2130968774, 2130968775, 2130968777, 2130968778, 2130968779,
            2130968780, 2130968781, 2130968782, 2130968783, 2130968788, 2130968789, 2130968790, 2130968792, 2130968807,
            2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130969014, 2130969123, 2130969137,
            2130969141, 2130969532, 2130969556, 2130969564, 2130969573, 2130969723, 2130969738};
    public static int[] styleableLowK1 = new int[]{2130968763, 2130968784, 2130968785, 2130968786, 2130969553, 2130969585, 2130969586};
    public static int[] styleableLowL1 = new int[]{2130969157, 2130969159, 2130969160};
    public static int[] styleableLowP1 = new int[]{2130968803, 2130968806};
    /**
     * Its middle entry, 2130969338, is also the only entry of styleableLowS5.
     */
    public static int[] styleableLowS1 = new int[]{2130968804, 2130969338, 2130969554};
    public static int[] styleableLowW1 = new int[]{2130968818, 2130968819, 2130968820, 2130968912, 2130969028, 2130969029, 2130969030,
            2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969043, 2130969105, 2130969363, 2130969543,
            2130969545, 2130969623, 2130969771, 2130969773, 2130969774, 2130969781, 2130969784, 2130969787};
    public static int[] styleableLowX1 = new int[]{2130969214, 2130969215};
    public static int[] styleableLowY1 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969200};
    public static int[] styleableLowZ1 = new int[]{16843015, 2130968725, 2130968735, 2130968736};
    /**
     * styleableA1, styleableB1 and styleableD1 all start with 16842948 and share long consecutive
     * stretches, most visibly from 2130969216 onward. They are not identical: styleableD1 omits
     * 2130969234 and 2130969257, which both of the others contain, and styleableB1 adds 2130968796
     * to 2130968800, which neither of the others has.
     */
    public static int[] styleableA1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
            2130968681, 2130968682, 2130968683, 2130968757, 2130968894, 2130968895, 2130968976, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
            2130969085, 2130969086, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969112, 2130969216,
            2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
            2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969274, 2130969279, 2130969440, 2130969441, 2130969485, 2130969492, 2130969497, 2130969510, 2130969511,
            2130969512, 2130969811, 2130969813, 2130969815, 2130969834};
    public static int[] styleableB1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968681, 2130968682, 2130968683, 2130968757,
            2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968891, 2130968894, 2130968895, 2130969074,
            2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969112,
            2130969208, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969274, 2130969275, 2130969279};
    public static int[] styleableC1 = new int[]{2130968897, 2130969496};
    public static int[] styleableD1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968628, 2130968631, 2130968681, 2130968682, 2130968683, 2130968757, 2130968890, 2130968894, 2130968895,
            2130968960, 2130968976, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969092, 2130969112, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231, 2130969232, 2130969233, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969274, 2130969279, 2130969440, 2130969441, 2130969485, 2130969492, 2130969497,
            2130969512, 2130969813, 2130969815};
    public static int[] styleableE1 = new int[]{2130969199, 2130969621};
    public static int[] styleableF1 = new int[]{16842931, 2130969211, 2130969212, 2130969213, 2130969262, 2130969272, 2130969273};
    public static int[] styleableG1 = new int[]{2130968638, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944,
            2130968946, 2130968947, 2130968948, 2130969388};
    public static int[] styleableH1 = new int[]{2130968636, 2130968637, 2130968680, 2130968826, 2130968981, 2130969109, 2130969593,
            2130969745};
    public static int[] styleableI1 = new int[]{2130968997};
    public static int[] styleableJ1 = new int[]{2130968817, 2130968997, 2130969036, 2130969037, 2130969123, 2130969573, 2130969577};
    public static int[] styleableK1 = new int[]{2130968684, 2130968685};
    public static int[] styleableN1 = new int[]{16842766, 2130968660, 2130968661, 2130968699, 2130968997, 2130969014, 2130969051,
            2130969052, 2130969123, 2130969135, 2130969362, 2130969506, 2130969532, 2130969556, 2130969564, 2130969573,
            2130969822};
    /**
     * Holds 2130968684, the first of the two entries in styleableK1; the two arrays are separate
     * objects.
     */
    public static int[] styleableO1 = new int[]{2130968684};
    public static int[] styleableQ1 = new int[]{2130969188, 2130969285};
    public static int[] styleableR1 = new int[]{2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101};
    public static int[] styleableS1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969093, 2130969102, 2130969103,
            2130969104, 2130969820};
    public static int[] styleableT1 = new int[]{16843017, 16843264, 2130969107};
    public static int[] styleableX1 = new int[]{16842755, 16842960, 16842961};
    public static int[] styleableY1 = new int[]{16842755, 16842961};
    public static int[] styleableZ1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] styleableLowA2 = new int[]{16843173, 16844052};
    public static int[] styleableLowB2 = new int[]{2130968627, 2130968696, 2130968718, 2130968913, 2130968934, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969467, 2130969534, 2130969535, 2130969536, 2130969836};
    public static int[] styleableLowC2 = new int[]{2130969307, 2130969308, 2130969309, 2130969469, 2130969471, 2130969472, 2130969474,
            2130969476};
    public static int[] styleableLowD2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968938, 2130969108, 2130969440, 2130969442, 2130969811, 2130969813,
            2130969815};
    public static int[] styleableLowE2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968938, 2130969108, 2130969440, 2130969442, 2130969813, 2130969815, 2130969838, 2130969839,
            2130969840, 2130969841, 2130969842};
    public static int[] styleableLowF2 = new int[]{2130968938, 2130968976, 2130969108, 2130969197, 2130969442, 2130969485, 2130969487,
            2130969488, 2130969489, 2130969490, 2130969587, 2130969813};
    public static int[] styleableLowG2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968938, 2130969108, 2130969440, 2130969442, 2130969813, 2130969815, 2130969837, 2130969838,
            2130969839, 2130969840, 2130969841};
    public static int[] styleableLowH2 = new int[]{2130969108, 2130969442, 2130969443, 2130969444, 2130969459, 2130969461, 2130969462,
            2130969817, 2130969818, 2130969819, 2130969831, 2130969832, 2130969833};
    public static int[] styleableLowI2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968681, 2130968682, 2130968683, 2130968757, 2130968894, 2130968895, 2130969112, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279,
            2130969361, 2130969366, 2130969389, 2130969393};
    public static int[] styleableLowJ2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968965, 2130968970, 2130969384,
            2130969572};
    public static int[] styleableLowK2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] styleableLowL2 = new int[]{2130969154, 2130969158};
    public static int[] styleableLowO2 = new int[]{16843436, 16843437};
    public static int[] styleableLowP2 = new int[]{2130968653, 2130968654, 2130968655, 2130968656, 2130968660};
    public static int[] styleableLowV2 = new int[]{2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315};
    public static int[] styleableLowW2 = new int[]{16843296, 16843916, 2130968989, 2130969580, 2130969581, 2130969582, 2130969583};
    public static int[] styleableE2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661,
            2130968922, 2130968997, 2130969136, 2130969138, 2130969139, 2130969140, 2130969142, 2130969143, 2130969532,
            2130969556, 2130969564, 2130969624, 2130969625, 2130969786};
    public static int[] styleableZ2 = new int[]{16842766, 2130968762, 2130969553, 2130969586};
    public static int[] styleableLowE3 = new int[]{16843277, 2130968660, 2130968949, 2130968950, 2130968951, 2130968952, 2130969455,
            2130969517, 2130969853, 2130969854, 2130969855};
    public static int[] styleableLowO3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969169, 2130969181, 2130969182, 2130969189,
            2130969190, 2130969195};
    public static int[] styleableLowZ3 = new int[]{16843237, 2130968740, 2130968764, 2130968766, 2130968767, 2130968768, 2130968769,
            2130969532, 2130969556, 2130969564, 2130969615, 2130969624, 2130969625};
    /**
     * styleableK3 and styleableLowZ1 both begin with 16843015 and 2130968725 and both contain
     * 2130968735. styleableX3 holds 2130968735 and 2130969824, and both of those are also in
     * styleableK3.
     */
    public static int[] styleableK3 = new int[]{16843015, 2130968725, 2130968727, 2130968729, 2130968730, 2130968735, 2130968756,
            2130968771, 2130969015, 2130969022, 2130969824};
    public static int[] styleableV3 = new int[]{2130969616, 2130969617};
    public static int[] styleableW3 = new int[]{2130968966, 2130968968, 2130968969, 2130968971, 2130969206};
    public static int[] styleableX3 = new int[]{2130968735, 2130969824};
    /**
     * The pair 2130969556, 2130969564 appears side by side, in this order, in many longer tables
     * here, including styleableQ, styleableR, styleableE2, styleableO5 and styleableH6.
     */
    public static int[] styleableLowA4 = new int[]{2130969556, 2130969564};
    public static int[] styleableLowD4 = new int[]{2130969748, 2130969749, 2130969750, 2130969751, 2130969804, 2130969805, 2130969806};
    public static int[] styleableLowE4 = new int[]{16843958, 16844159, 2130969284};
    public static int[] styleableLowI4 = new int[]{16842804, 16844159, 2130969284};
    public static int[] styleableLowM4 = new int[]{2130968660, 2130968805, 2130969198};
    public static int[] styleableLowN4 = new int[]{2130969303, 2130969305, 2130969449, 2130969633, 2130969772};
    public static int[] styleableLowT4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableLowU4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968898,
            2130969142, 2130969143, 2130969457, 2130969570, 2130969794};
    public static int[] styleableLowV4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969505,
            2130969626};
    public static int[] styleableLowW4 = new int[]{2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399};
    public static int[] styleableLowX4 = new int[]{2130968628, 2130968631, 2130968976, 2130969439, 2130969441, 2130969485, 2130969510,
            2130969511, 2130969512, 2130969813};
    public static int[] styleableLowY4 = new int[]{2130969460, 2130969463};
    public static int[] styleableLowZ4 = new int[]{2130968634, 2130968935, 2130969208, 2130969400, 2130969440, 2130969574};
    public static int[] styleableA4 = new int[]{2130968953, 2130969209};
    public static int[] styleableB4 = new int[]{2130969675, 2130969676, 2130969677};
    public static int[] styleableC4 = new int[]{16843093, 16843097, 16843173, 2130969306, 2130969556};
    public static int[] styleableD4 = new int[]{2130968614, 2130968660, 2130968997, 2130969167, 2130969168, 2130969173, 2130969174,
            2130969178, 2130969179, 2130969180, 2130969192, 2130969193, 2130969194, 2130969195, 2130969203, 2130969385};
    public static int[] styleableE4 = new int[]{2130969116, 2130969176, 2130969387, 2130969469, 2130969474, 2130969476, 2130969556,
            2130969564};
    public static int[] styleableF4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968702, 2130968968, 2130968969, 2130968987,
            2130968997, 2130969116, 2130969168, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969191, 2130969193,
            2130969195, 2130969196, 2130969385, 2130969556, 2130969564, 2130969627, 2130969628, 2130969629, 2130969630,
            2130969795};
    public static int[] styleableLowN5 = new int[]{2130968802, 2130969674};
    public static int[] styleableLowO5 = new int[]{2130968640, 2130968973, 2130968974, 2130968975, 2130969283, 2130969357, 2130969365,
            2130969445, 2130969453, 2130969465, 2130969533, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601,
            2130969796, 2130969797, 2130969798};
    public static int[] styleableLowP5 = new int[]{16843126, 16843465, 2130969466};
    public static int[] styleableLowQ5 = new int[]{2130969612};
    public static int[] styleableLowR5 = new int[]{16842972, 16843551, 2130969250, 2130969440, 2130969834};
    /**
     * Holds 2130969338, the same value as the middle entry of styleableLowS1.
     */
    public static int[] styleableLowS5 = new int[]{2130969338};
    public static int[] styleableLowU5 = new int[]{2130969391, 2130969825};
    public static int[] styleableLowV5 = new int[]{2130969468, 2130969475};
    public static int[] styleableLowW5 = new int[]{16842948, 16842987, 16842993, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
            2130969210, 2130969531, 2130969592, 2130969603};
    public static int[] styleableLowX5 = new int[]{2130969162};
    public static int[] styleableLowZ5 = new int[]{2130968691};
    public static int[] styleableB5 = new int[]{16842804, 16843087, 16843088, 2130968660, 2130968954, 2130968956, 2130968997, 2130969106,
            2130969124, 2130969449, 2130969624, 2130969625, 2130969769};
    public static int[] styleableC5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629,
            2130968630, 2130968643, 2130968650, 2130968660, 2130968807, 2130968888, 2130968955, 2130969111, 2130969116,
            2130969124, 2130969144, 2130969207, 2130969513, 2130969514, 2130969546, 2130969547, 2130969548, 2130969631,
            2130969640, 2130969823, 2130969835};
    public static int[] styleableD5 = new int[]{2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968923, 2130968924,
            2130968925, 2130968926, 2130968927};
    public static int[] styleableO5 = new int[]{2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911,
            2130969556, 2130969564, 2130969624, 2130969625};
    public static int[] styleableP5 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968686, 2130968916, 2130969556, 2130969564};
    public static int[] styleableV5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969113, 2130969114, 2130969201,
            2130969202, 2130969392, 2130969746, 2130969747, 2130969752, 2130969753, 2130969754, 2130969758, 2130969759,
            2130969760, 2130969764, 2130969765, 2130969766, 2130969800, 2130969801, 2130969802, 2130969807};
    public static int[] styleableW5 = new int[]{2130969589, 2130969590, 2130969591};
    public static int[] styleableX5 = new int[]{16843039, 2130968612, 2130968632, 2130968657, 2130968660, 2130968661, 2130968997,
            2130969358, 2130969556, 2130969564};
    public static int[] styleableLowI6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969500};
    public static int[] styleableLowJ6 = new int[]{16842960, 2130968896};
    public static int[] styleableLowK6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Holds only 16843161, which is also the last entry of styleableLowI and the first of
     * styleableLowJ.
     */
    public static int[] styleableLowL6 = new int[]{16843161};
    public static int[] styleableLowM6 = new int[]{2130968957};
    public static int[] styleableLowN6 = new int[]{16843044, 16843045, 16843074, 2130969575, 2130969596, 2130969641, 2130969642, 2130969644,
            2130969755, 2130969756, 2130969757, 2130969799, 2130969809, 2130969810};
    public static int[] styleableLowO6 = new int[]{2130969824};
    public static int[] styleableLowP6 = new int[]{16842754, 16842994, 16843087};
    /**
     * A near-contiguous block of 27 entries from 2130969645 to 2130969673. That span covers 29
     * consecutive numbers, and leaving out 2130969667 and 2130969670 gives 29 minus 2, which is
     * 27.
     */
    public static int[] styleableLowQ6 = new int[]{2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651,
            2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660,
            2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969668, 2130969669, 2130969671,
            2130969672, 2130969673};
    public static int[] styleableLowR6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969094, 2130969103, 2130969678, 2130969733};
    public static int[] styleableF6 = new int[]{2130969728};
    /**
     * One of the largest tables. It starts with seven lower-band entries, from 16842766 to
     * 16843098, followed by a long higher-band tail that includes the pair 2130969556, 2130969564.
     */
    public static int[] styleableH6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968707,
            2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968717, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968936, 2130968937,
            2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969016,
            2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969027, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969127, 2130969128, 2130969129, 2130969130, 2130969480, 2130969481,
            2130969482, 2130969483, 2130969484, 2130969493, 2130969494, 2130969495, 2130969502, 2130969503, 2130969504,
            2130969556, 2130969564, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
            2130969637, 2130969638, 2130969639};
    public static int[] styleableLowC8 = new int[]{16842804, 2130969012, 2130969013};
    public static int[] styleableLowG8 = new int[]{16842927, 16843072, 2130968726, 2130968815, 2130968816, 2130968899, 2130968900,
            2130968901, 2130968902, 2130968903, 2130968904, 2130969302, 2130969304, 2130969359, 2130969385, 2130969447,
            2130969448, 2130969500, 2130969632, 2130969634, 2130969635, 2130969771, 2130969775, 2130969776, 2130969777,
            2130969778, 2130969779, 2130969780, 2130969782, 2130969783};
    public static int[] styleableLowH8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660};
    public static int[] styleableLowI8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969811};
    public static int[] styleableLowJ8 = new int[]{16842960, 2130968649, 2130968892, 2130968893, 2130968992, 2130969209, 2130969437,
            2130969485, 2130969604, 2130969812, 2130969814};
    public static int[] styleableLowK8 = new int[]{2130968896, 2130969526, 2130969527, 2130969528, 2130969529};
    public static int[] styleableLowL8 = new int[]{16842752, 16842970, 2130969470, 2130969473, 2130969744};
    public static int[] styleableLowM8 = new int[]{16842964, 2130968660, 2130968661};
    /**
     * Holds 16842948, the value that opens styleableA1, styleableB1, styleableD1, styleableLowI2
     * and styleableLowW5.
     */
    public static int[] styleableLowN8 = new int[]{16842948};
    /**
     * The last table. Its first entry, 16842960, also leads styleableLowJ6 and styleableLowJ8.
     */
    public static int[] styleableLowO8 = new int[]{16842960, 16842994, 16842995};

    /**
     * Public and empty, it sets nothing: every field is static and is assigned when the class is
     * initialized, not when an instance is made. The initializers run once per class loader, in
     * textual order, before the first read of any member.
     */
    public ResourceIds() {
    }
}
