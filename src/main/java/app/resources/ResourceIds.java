/*
 * Holds fixed lookup data and no behaviour: int arrays of ids, plus int constants that each give
 * one position inside the array whose set or group name they share. A caller pairs the two, so
 * attrIdsSet94[attrIdsSet94Index6] reads the entry at position 6, which is 0x7f040189. Nothing is
 * computed at run time. The arrays are built once when the class is initialized, and every caller
 * then reads the same instances. The one rule tying the members together is that each position
 * constant must keep pointing at the entry it was set for, so array order and constant values
 * change together or not at all.
 */
package app.resources;

/**
 * Attribute id arrays of styled views, followed by the positions of single
 * attributes inside those arrays.
 */
public final class ResourceIds {

    /**
     * The hex value of each position constant equals the number in its name, so 0x11 here is 17.
     * attrIdsSet5 holds 42 ids, so its positions run from 0 to 41, and position 17 reads
     * 0x7f0400cb. As static final int fields set from literals, these are compile-time constants:
     * javac copies the value into each class that reads it, and reading one does not initialize
     * this class. A changed value therefore reaches other classes only when they are recompiled.
     */
    public static final int attrIdsSet5Index17 = 0x11;
    /**
     * attrIdsSet10 holds 24 ids, and every position from 0 to 23 has a constant. 0x12 is 18, which
     * reads 0x7f04047e. That same id sits at position 27 of attrIdsGroupA, so a position never
     * carries over from one array to another.
     */
    public static final int attrIdsSet10Index18 = 0x12;
    /**
     * 0xc is 12. attrIdsSet104 holds 16 ids, and position 12 reads 0x7f0401e5, while position 14
     * (attrIdsSet104Index14, 0xe) reads 0x7f040427.
     */
    public static final int attrIdsSet104Index12 = 0xc;
    /**
     * attrIdsSet106 holds 67 ids, the most of any array these constants index into. 0x2f is 47 and
     * reads 0x7f040362.
     */
    public static final int attrIdsSet106Index47 = 0x2f;
    public static final int attrIdsSet5Index18 = 0x12;
    public static final int attrIdsSet10Index19 = 0x13;
    /**
     * attrIdsSet49 has 6 ids, and positions 0 to 5 all have constants. Position 0 reads 0x1010220,
     * which is also position 2 of attrIdsSet89, so equal values can come from different arrays at
     * different positions.
     */
    public static final int attrIdsSet49Index0 = 0x0;
    public static final int attrIdsSet104Index14 = 0xe;
    public static final int attrIdsSet106Index48 = 0x30;
    public static final int attrIdsSet5Index19 = 0x13;
    public static final int attrIdsSet10Index20 = 0x14;
    public static final int attrIdsSet49Index1 = 0x1;
    /**
     * attrIdsSet55 holds 11 ids, so 0 to 10 are its valid positions. Its position 5 (0x7f04009f)
     * and position 10 (0x7f0404b5) are the two ids of attrIdsSet58, and the id at position 10 is
     * also the only entry of attrIdsSet101.
     */
    public static final int attrIdsSet55Index0 = 0x0;
    public static final int attrIdsSet106Index49 = 0x31;
    public static final int attrIdsSet5Index20 = 0x14;
    public static final int attrIdsSet10Index21 = 0x15;
    public static final int attrIdsSet49Index2 = 0x2;
    public static final int attrIdsSet55Index1 = 0x1;
    /**
     * attrIdsSet105 has a single id, so 0 is its only valid position. Any other index throws
     * ArrayIndexOutOfBoundsException when the array is read.
     */
    public static final int attrIdsSet105Index0 = 0x0;
    public static final int attrIdsSet106Index50 = 0x32;
    public static final int attrIdsSet5Index21 = 0x15;
    public static final int attrIdsSet10Index22 = 0x16;
    public static final int attrIdsSet49Index3 = 0x3;
    public static final int attrIdsSet55Index2 = 0x2;
    public static final int attrIdsSet88Index0 = 0x0;
    public static final int attrIdsSet106Index51 = 0x33;
    public static final int attrIdsSet5Index22 = 0x16;
    public static final int attrIdsSet10Index23 = 0x17;
    public static final int attrIdsSet49Index4 = 0x4;
    public static final int attrIdsSet55Index3 = 0x3;
    /**
     * Position 0 of attrIdsSet106 reads 0x101000e, its lowest id. Because each non-empty array
     * here is sorted ascending, position 0 always holds an array's smallest id.
     */
    public static final int attrIdsSet106Index0 = 0x0;
    public static final int attrIdsSet106Index52 = 0x34;
    public static final int attrIdsSet5Index23 = 0x17;
    public static final int attrIdsSet49Index5 = 0x5;
    public static final int attrIdsSet55Index4 = 0x4;
    public static final int attrIdsSet106Index1 = 0x1;
    public static final int attrIdsSet106Index53 = 0x35;
    public static final int attrIdsSet5Index24 = 0x18;
    public static final int attrIdsSet11Index0 = 0x0;
    public static final int attrIdsSet55Index6 = 0x6;
    /**
     * attrIdsSet90 holds 10 ids, and positions 0 to 9 all have constants, so the whole array can
     * be read through them.
     */
    public static final int attrIdsSet90Index0 = 0x0;
    public static final int attrIdsSet106Index2 = 0x2;
    public static final int attrIdsSet106Index54 = 0x36;
    public static final int attrIdsSet5Index25 = 0x19;
    public static final int attrIdsSet11Index1 = 0x1;
    public static final int attrIdsSet50Index0 = 0x0;
    public static final int attrIdsSet55Index7 = 0x7;
    public static final int attrIdsSet90Index1 = 0x1;
    public static final int attrIdsSet106Index3 = 0x3;
    public static final int attrIdsSet106Index55 = 0x37;
    /**
     * attrIdsGroupIi has 22 ids. Its positions 13 to 19 hold all seven ids of attrIdsSet36 in the
     * same order, so attrIdsGroupIiIndex13 (0xd) and position 0 of attrIdsSet36 reach the same id,
     * 0x7f0402cb.
     */
    public static final int attrIdsGroupIiIndex0 = 0x0;
    public static final int attrIdsSet5Index26 = 0x1a;
    public static final int attrIdsSet50Index1 = 0x1;
    public static final int attrIdsSet55Index8 = 0x8;
    public static final int attrIdsSet90Index2 = 0x2;
    public static final int attrIdsSet106Index4 = 0x4;
    public static final int attrIdsSet106Index56 = 0x38;
    public static final int attrIdsGroupIiIndex1 = 0x1;
    public static final int attrIdsSet5Index27 = 0x1b;
    public static final int attrIdsSet50Index2 = 0x2;
    public static final int attrIdsSet55Index9 = 0x9;
    public static final int attrIdsSet90Index3 = 0x3;
    public static final int attrIdsSet106Index5 = 0x5;
    /**
     * 0x3b is 59 and reads 0x7f0403e1 in attrIdsSet106. The two positions just before it, 57 and
     * 58, hold 0x7f0403b3 and 0x7f0403bb, the same pair that makes up attrIdsSet59.
     */
    public static final int attrIdsSet106Index59 = 0x3b;
    public static final int attrIdsGroupIiIndex2 = 0x2;
    public static final int attrIdsSet5Index28 = 0x1c;
    public static final int attrIdsSet50Index3 = 0x3;
    public static final int attrIdsSet55Index10 = 0xa;
    public static final int attrIdsSet90Index4 = 0x4;
    public static final int attrIdsSet106Index6 = 0x6;
    public static final int attrIdsSet106Index60 = 0x3c;
    public static final int attrIdsGroupIiIndex3 = 0x3;
    public static final int attrIdsSet5Index29 = 0x1d;
    public static final int attrIdsSet50Index4 = 0x4;
    public static final int attrIdsSet90Index5 = 0x5;
    public static final int attrIdsSet106Index7 = 0x7;
    public static final int attrIdsSet106Index61 = 0x3d;
    public static final int attrIdsGroupIiIndex4 = 0x4;
    public static final int attrIdsSet5Index30 = 0x1e;
    public static final int attrIdsSet50Index5 = 0x5;
    public static final int attrIdsSet90Index6 = 0x6;
    public static final int attrIdsSet106Index8 = 0x8;
    public static final int attrIdsSet106Index62 = 0x3e;
    public static final int attrIdsGroupIiIndex5 = 0x5;
    public static final int attrIdsSet5Index31 = 0x1f;
    public static final int attrIdsSet50Index6 = 0x6;
    public static final int attrIdsSet90Index7 = 0x7;
    public static final int attrIdsSet106Index9 = 0x9;
    public static final int attrIdsSet106Index63 = 0x3f;
    public static final int attrIdsGroupIiIndex6 = 0x6;
    public static final int attrIdsSet5Index32 = 0x20;
    public static final int attrIdsSet50Index7 = 0x7;
    public static final int attrIdsSet58Index0 = 0x0;
    public static final int attrIdsSet90Index8 = 0x8;
    public static final int attrIdsSet106Index10 = 0xa;
    public static final int attrIdsSet106Index64 = 0x40;
    public static final int attrIdsGroupIiIndex7 = 0x7;
    public static final int attrIdsSet5Index33 = 0x21;
    public static final int attrIdsSet50Index8 = 0x8;
    public static final int attrIdsSet58Index1 = 0x1;
    public static final int attrIdsSet90Index9 = 0x9;
    public static final int attrIdsSet106Index11 = 0xb;
    public static final int attrIdsSet106Index65 = 0x41;
    public static final int attrIdsGroupIiIndex8 = 0x8;
    public static final int attrIdsSet5Index34 = 0x22;
    public static final int attrIdsSet50Index9 = 0x9;
    public static final int attrIdsSet106Index12 = 0xc;
    /**
     * 0x42 is 66, the last valid position of the 67-id attrIdsSet106. A constant of 67 or more
     * would still compile but throw ArrayIndexOutOfBoundsException at its first read, because Java
     * checks array bounds only at run time.
     */
    public static final int attrIdsSet106Index66 = 0x42;
    public static final int attrIdsGroupIiIndex9 = 0x9;
    public static final int attrIdsSet5Index35 = 0x23;
    public static final int attrIdsSet50Index10 = 0xa;
    /**
     * The two positions of attrIdsSet59 address ids that recur in many arrays at other places.
     * Examples are positions 37 and 38 of attrIdsSet5, 17 and 18 of attrIdsSet50, 13 and 14 of
     * attrIdsSet25, and 8 and 9 of attrIdsSet94, the last pair being named by attrIdsSet94Index8
     * and attrIdsSet94Index9.
     */
    public static final int attrIdsSet59Index0 = 0x0;
    public static final int attrIdsSet106Index13 = 0xd;
    public static final int attrIdsGroupIiIndex10 = 0xa;
    public static final int attrIdsSet5Index36 = 0x24;
    public static final int attrIdsSet50Index11 = 0xb;
    public static final int attrIdsSet59Index1 = 0x1;
    public static final int attrIdsSet106Index14 = 0xe;
    public static final int attrIdsSet107Index0 = 0x0;
    public static final int attrIdsGroupIiIndex11 = 0xb;
    public static final int attrIdsSet5Index37 = 0x25;
    public static final int attrIdsSet50Index12 = 0xc;
    public static final int attrIdsSet106Index15 = 0xf;
    public static final int attrIdsSet107Index1 = 0x1;
    public static final int attrIdsGroupIiIndex12 = 0xc;
    /**
     * 0x27 is 39 and reads 0x7f0403c3 in attrIdsSet5, right after the 0x7f0403b3 and 0x7f0403bb
     * pair at positions 37 and 38.
     */
    public static final int attrIdsSet5Index39 = 0x27;
    public static final int attrIdsSet50Index13 = 0xd;
    /**
     * attrIdsSet94 holds 10 ids, and positions 0 to 9 all have constants. Position 0 reads
     * 0x101011f, which is also position 4 of attrIdsSet5 and position 2 of attrIdsSet106.
     */
    public static final int attrIdsSet94Index0 = 0x0;
    public static final int attrIdsSet106Index16 = 0x10;
    public static final int attrIdsSet107Index2 = 0x2;
    public static final int attrIdsGroupIiIndex13 = 0xd;
    public static final int attrIdsSet5Index40 = 0x28;
    public static final int attrIdsSet24Index0 = 0x0;
    public static final int attrIdsSet50Index14 = 0xe;
    /**
     * attrIdsSet61 and attrIdsSet62 differ only at position 0 (0x10104b6 versus 0x1010034). Their
     * Index1 and Index2 constants therefore read the same two ids, 0x101057f and 0x7f0402a1, from
     * either array.
     */
    public static final int attrIdsSet61Index0 = 0x0;
    public static final int attrIdsSet94Index1 = 0x1;
    public static final int attrIdsSet106Index17 = 0x11;
    public static final int attrIdsGroupIiIndex14 = 0xe;
    /**
     * 0x29 is 41, the last position of the 42-id attrIdsSet5, and it reads 0x7f040463. If one id
     * were inserted anywhere before it, 0x7f040463 would move to position 42, and this constant
     * would then read 0x7f040454, the entry formerly at 40.
     */
    public static final int attrIdsSet5Index41 = 0x29;
    public static final int attrIdsSet24Index1 = 0x1;
    public static final int attrIdsSet50Index15 = 0xf;
    public static final int attrIdsSet61Index1 = 0x1;
    public static final int attrIdsSet94Index2 = 0x2;
    public static final int attrIdsSet106Index18 = 0x12;
    public static final int attrIdsGroupIiIndex15 = 0xf;
    public static final int attrIdsSet50Index16 = 0x10;
    public static final int attrIdsSet61Index2 = 0x2;
    public static final int attrIdsSet94Index3 = 0x3;
    public static final int attrIdsSet106Index19 = 0x13;
    public static final int attrIdsGroupIiIndex16 = 0x10;
    /**
     * In attrIdsSet50, 0x13 is 19 and reads 0x7f0403f2. Positions 16 to 18 hold 0x7f040394,
     * 0x7f0403b3 and 0x7f0403bb, the same run found at positions 36 to 38 of attrIdsSet5.
     */
    public static final int attrIdsSet50Index19 = 0x13;
    public static final int attrIdsSet94Index4 = 0x4;
    public static final int attrIdsSet106Index20 = 0x14;
    public static final int attrIdsGroupIiIndex17 = 0x11;
    /**
     * attrIdsSet26 equals attrIdsSet24 without its second id, so position 0 reads 0x7f040058 in
     * both. attrIdsSet24Index0 and attrIdsSet26Index0 are equal values, but each must still be
     * used with its own array.
     */
    public static final int attrIdsSet26Index0 = 0x0;
    public static final int attrIdsSet50Index20 = 0x14;
    public static final int attrIdsSet62Index0 = 0x0;
    public static final int attrIdsSet94Index5 = 0x5;
    public static final int attrIdsSet106Index21 = 0x15;
    public static final int attrIdsGroupIiIndex18 = 0x12;
    public static final int attrIdsSet8Index0 = 0x0;
    public static final int attrIdsSet50Index21 = 0x15;
    public static final int attrIdsSet62Index1 = 0x1;
    public static final int attrIdsSet94Index6 = 0x6;
    public static final int attrIdsSet106Index22 = 0x16;
    public static final int attrIdsGroupIiIndex19 = 0x13;
    public static final int attrIdsSet8Index1 = 0x1;
    public static final int attrIdsSet62Index2 = 0x2;
    public static final int attrIdsSet94Index7 = 0x7;
    public static final int attrIdsSet106Index23 = 0x17;
    public static final int attrIdsGroupIiIndex20 = 0x14;
    /**
     * Positions 1 and 2 of attrIdsSet51 hold 0x7f0403b0 and 0x7f0403ce. Those ids sit at positions
     * 4 and 6 of attrIdsSet6.
     */
    public static final int attrIdsSet51Index0 = 0x0;
    public static final int attrIdsSet94Index8 = 0x8;
    public static final int attrIdsSet106Index24 = 0x18;
    /**
     * attrIdsSet9 has three ids. Its position 1, 0x7f0402ea, is the only id of attrIdsSet83, so
     * attrIdsSet9Index1 and attrIdsSet83Index0 read equal values from different arrays.
     */
    public static final int attrIdsSet9Index0 = 0x0;
    public static final int attrIdsSet51Index1 = 0x1;
    public static final int attrIdsSet94Index9 = 0x9;
    public static final int attrIdsSet106Index25 = 0x19;
    public static final int attrIdsSet9Index1 = 0x1;
    public static final int attrIdsSet30Index0 = 0x0;
    public static final int attrIdsSet51Index2 = 0x2;
    public static final int attrIdsSet106Index26 = 0x1a;
    public static final int attrIdsSet9Index2 = 0x2;
    public static final int attrIdsSet30Index1 = 0x1;
    public static final int attrIdsSet106Index27 = 0x1b;
    public static final int attrIdsSet30Index2 = 0x2;
    /**
     * attrIdsSet52 holds 10 ids with 0x101020d at position 0. 0x1 reads 0x7f04015c, the first of
     * four consecutive ids at positions 1 to 4.
     */
    public static final int attrIdsSet52Index1 = 0x1;
    public static final int attrIdsSet106Index28 = 0x1c;
    public static final int attrIdsSet10Index0 = 0x0;
    public static final int attrIdsSet52Index2 = 0x2;
    public static final int attrIdsSet106Index29 = 0x1d;
    /**
     * Position 0 of attrIdsSet5 reads 0x1010034. That id also opens attrIdsGroupBb,
     * attrIdsGroupCc, attrIdsSet62, attrIdsSet107 and attrIdsSet109.
     */
    public static final int attrIdsSet5Index0 = 0x0;
    public static final int attrIdsSet10Index1 = 0x1;
    public static final int attrIdsSet52Index3 = 0x3;
    public static final int attrIdsSet106Index30 = 0x1e;
    public static final int attrIdsSet5Index1 = 0x1;
    public static final int attrIdsSet10Index2 = 0x2;
    public static final int attrIdsSet52Index4 = 0x4;
    public static final int attrIdsSet106Index31 = 0x1f;
    /**
     * attrIdsGroupK holds 8 ids, and positions 0 to 7 all have constants. Position 3 reads
     * 0x7f040189, the same id that attrIdsSet50Index9 and attrIdsSet94Index6 reach in their own
     * arrays.
     */
    public static final int attrIdsGroupKIndex0 = 0x0;
    public static final int attrIdsSet5Index2 = 0x2;
    public static final int attrIdsSet10Index3 = 0x3;
    public static final int attrIdsSet52Index6 = 0x6;
    public static final int attrIdsSet106Index32 = 0x20;
    public static final int attrIdsGroupKIndex1 = 0x1;
    public static final int attrIdsSet5Index3 = 0x3;
    public static final int attrIdsSet10Index4 = 0x4;
    public static final int attrIdsSet52Index7 = 0x7;
    public static final int attrIdsSet106Index33 = 0x21;
    public static final int attrIdsGroupKIndex2 = 0x2;
    public static final int attrIdsSet5Index4 = 0x4;
    public static final int attrIdsSet10Index5 = 0x5;
    public static final int attrIdsSet52Index8 = 0x8;
    public static final int attrIdsSet106Index34 = 0x22;
    public static final int attrIdsGroupKIndex3 = 0x3;
    public static final int attrIdsSet5Index5 = 0x5;
    public static final int attrIdsSet10Index6 = 0x6;
    public static final int attrIdsSet52Index9 = 0x9;
    public static final int attrIdsSet106Index35 = 0x23;
    public static final int attrIdsGroupKIndex4 = 0x4;
    public static final int attrIdsSet5Index6 = 0x6;
    public static final int attrIdsSet10Index7 = 0x7;
    public static final int attrIdsSet104Index0 = 0x0;
    public static final int attrIdsSet106Index36 = 0x24;
    public static final int attrIdsGroupKIndex5 = 0x5;
    public static final int attrIdsSet5Index7 = 0x7;
    public static final int attrIdsSet10Index8 = 0x8;
    /**
     * The first four ids of attrIdsSet53, 0x10101b7 to 0x10101ba, also fill positions 1 to 4 of
     * attrIdsSet50. So attrIdsSet53Index0 (0) and attrIdsSet50Index1 (1) read the same id from
     * different arrays.
     */
    public static final int attrIdsSet53Index0 = 0x0;
    public static final int attrIdsSet104Index1 = 0x1;
    public static final int attrIdsSet106Index37 = 0x25;
    public static final int attrIdsGroupKIndex6 = 0x6;
    public static final int attrIdsSet5Index8 = 0x8;
    public static final int attrIdsSet10Index9 = 0x9;
    public static final int attrIdsSet53Index1 = 0x1;
    public static final int attrIdsSet104Index2 = 0x2;
    public static final int attrIdsSet106Index38 = 0x26;
    public static final int attrIdsGroupKIndex7 = 0x7;
    public static final int attrIdsSet5Index9 = 0x9;
    public static final int attrIdsSet10Index10 = 0xa;
    public static final int attrIdsSet53Index2 = 0x2;
    public static final int attrIdsSet104Index3 = 0x3;
    public static final int attrIdsSet106Index39 = 0x27;
    public static final int attrIdsSet5Index10 = 0xa;
    public static final int attrIdsSet10Index11 = 0xb;
    public static final int attrIdsSet53Index3 = 0x3;
    public static final int attrIdsSet104Index4 = 0x4;
    public static final int attrIdsSet106Index40 = 0x28;
    public static final int attrIdsSet5Index11 = 0xb;
    public static final int attrIdsSet10Index12 = 0xc;
    public static final int attrIdsSet53Index4 = 0x4;
    public static final int attrIdsSet104Index5 = 0x5;
    public static final int attrIdsSet106Index41 = 0x29;
    /**
     * attrIdsGroupU has three ids, and positions 0 to 2 all have constants.
     */
    public static final int attrIdsGroupUIndex0 = 0x0;
    public static final int attrIdsSet5Index12 = 0xc;
    public static final int attrIdsSet10Index13 = 0xd;
    public static final int attrIdsSet53Index5 = 0x5;
    public static final int attrIdsSet104Index6 = 0x6;
    public static final int attrIdsSet106Index42 = 0x2a;
    public static final int attrIdsGroupUIndex1 = 0x1;
    public static final int attrIdsSet5Index13 = 0xd;
    public static final int attrIdsSet10Index14 = 0xe;
    public static final int attrIdsSet53Index6 = 0x6;
    public static final int attrIdsSet104Index7 = 0x7;
    public static final int attrIdsSet106Index43 = 0x2b;
    public static final int attrIdsGroupUIndex2 = 0x2;
    public static final int attrIdsSet5Index14 = 0xe;
    public static final int attrIdsSet10Index15 = 0xf;
    public static final int attrIdsSet53Index7 = 0x7;
    public static final int attrIdsSet104Index8 = 0x8;
    public static final int attrIdsSet106Index44 = 0x2c;
    public static final int attrIdsSet5Index15 = 0xf;
    public static final int attrIdsSet10Index16 = 0x10;
    public static final int attrIdsSet53Index8 = 0x8;
    public static final int attrIdsSet83Index0 = 0x0;
    public static final int attrIdsSet104Index9 = 0x9;
    public static final int attrIdsSet106Index45 = 0x2d;
    public static final int attrIdsSet5Index16 = 0x10;
    public static final int attrIdsSet10Index17 = 0x11;
    public static final int attrIdsSet53Index9 = 0x9;
    public static final int attrIdsSet104Index10 = 0xa;
    /**
     * 0x2e is 46 and reads 0x7f040361 in attrIdsSet106. It is the first of five consecutive ids at
     * positions 46 to 50, and each of those positions has its own constant.
     */
    public static final int attrIdsSet106Index46 = 0x2e;

    /**
     * Each non-empty array below lists its ids in strictly ascending order, so no array repeats an
     * id. Adding or removing an id shifts every later position by one and retargets each constant
     * that points past it. Because final binds only the reference, all readers share each array
     * instance and its elements. The class initializer creates these arrays once, in textual
     * order. attrIdsGroupA holds 29 ids, at positions 0 to 28.
     */
    public static final int[] attrIdsGroupA = { 0x7f040043, 0x7f04004a, 0x7f04004b, 0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040132, 0x7f040158, 0x7f040169, 0x7f04016a, 0x7f040189, 0x7f0401fd, 0x7f040204, 0x7f04020a, 0x7f04020b, 0x7f04020f, 0x7f040222, 0x7f040239, 0x7f0402b3, 0x7f040345, 0x7f040375, 0x7f04037c, 0x7f04037d, 0x7f0403fa, 0x7f0403fe, 0x7f04047e, 0x7f04048c };
    /**
     * The one id of attrIdsGroupB, 0x10100b3, is also position 0 of attrIdsSet19, attrIdsSet44 and
     * attrIdsSet77. Likewise, the 0x101013f of attrIdsGroupC opens attrIdsSet3.
     */
    public static final int[] attrIdsGroupB = { 0x10100b3 };
    public static final int[] attrIdsGroupC = { 0x101013f };
    /**
     * attrIdsEmpty has length 0. A loop over it runs zero times, and indexing it at any position,
     * 0 included, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsEmpty = { };
    public static final int[] attrIdsGroupE = { 0x7f040043, 0x7f04004a, 0x7f0400ed, 0x7f0401fd, 0x7f0403fe, 0x7f04048c };
    public static final int[] attrIdsGroupF = { 0x7f0401a1, 0x7f040228 };
    public static final int[] attrIdsGroupG = { 0x10100f2, 0x7f040098, 0x7f04009b, 0x7f0402a8, 0x7f0402a9, 0x7f040341, 0x7f0403c6, 0x7f0403cc };
    /**
     * attrIdsGroupH and attrIdsSet97 hold the same six ids in the same order but are separate
     * arrays. Comparing them with == gives false while Arrays.equals returns true, and a write to
     * one element would not show in the other.
     */
    public static final int[] attrIdsGroupH = { 0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d };
    /**
     * attrIdsGroupI ends with 0x1010199. That id starts attrIdsGroupJ and is the only entry of
     * attrIdsSet98.
     */
    public static final int[] attrIdsGroupI = { 0x10100d0, 0x1010199 };
    public static final int[] attrIdsGroupJ = { 0x1010199, 0x1010449, 0x101044a, 0x101044b };
    public static final int[] attrIdsGroupK = { 0x10100d4, 0x101048f, 0x1010540, 0x7f040189, 0x7f0401a2, 0x7f04029e, 0x7f04029f, 0x7f0403f0 };
    public static final int[] attrIdsGroupT = { 0x7f0403e7, 0x7f0403e8, 0x7f0403ec, 0x7f0403ed };
    public static final int[] attrIdsGroupU = { 0x7f04029a, 0x7f04029b, 0x7f04029c };
    /**
     * attrIdsGroupY is a second zero-length array and a different object from attrIdsEmpty. The
     * two compare unequal with == even though Arrays.equals treats them as equal.
     */
    public static final int[] attrIdsGroupY = { };
    public static final int[] attrIdsGroupZ = { 0x1010119, 0x7f0403de, 0x7f04047c, 0x7f04047d };
    public static final int[] attrIdsGroupAa = { 0x1010142, 0x7f040478, 0x7f040479, 0x7f04047a };
    public static final int[] attrIdsGroupBb = { 0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393 };
    public static final int[] attrIdsGroupCc = { 0x1010034, 0x7f04003d, 0x7f04003e, 0x7f04003f, 0x7f040040, 0x7f040041, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017b, 0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f04018d, 0x7f0401c1, 0x7f0401e5, 0x7f0401ee, 0x7f040253, 0x7f0402a1, 0x7f040427, 0x7f04045e };
    /**
     * attrIdsGroupDd holds 127 ids, so its valid positions run from 0 to 126.
     */
    public static final int[] attrIdsGroupDd = { 0x1010057, 0x10100ae, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040026, 0x7f04002a, 0x7f04002b, 0x7f04002c, 0x7f04002d, 0x7f04003c, 0x7f040068, 0x7f040090, 0x7f040091, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f04009d, 0x7f04009e, 0x7f0400b8, 0x7f0400c3, 0x7f0400fa, 0x7f0400fb, 0x7f0400fc, 0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f040101, 0x7f040113, 0x7f040115, 0x7f040120, 0x7f04013c, 0x7f040166, 0x7f040167, 0x7f040168, 0x7f04016c, 0x7f040171, 0x7f040182, 0x7f040183, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f04020a, 0x7f04021c, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f04035e, 0x7f04035f, 0x7f040360, 0x7f040374, 0x7f040376, 0x7f040384, 0x7f040386, 0x7f040387, 0x7f040388, 0x7f0403ac, 0x7f0403ad, 0x7f0403ae, 0x7f0403af, 0x7f0403d6, 0x7f0403d7, 0x7f040405, 0x7f04043e, 0x7f040440, 0x7f040441, 0x7f040442, 0x7f040444, 0x7f040445, 0x7f040446, 0x7f040447, 0x7f040452, 0x7f040453, 0x7f04048f, 0x7f040490, 0x7f040492, 0x7f040493, 0x7f0404b9, 0x7f0404c7, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca, 0x7f0404cb, 0x7f0404cc, 0x7f0404cd, 0x7f0404ce, 0x7f0404cf, 0x7f0404d0 };
    public static final int[] attrIdsGroupEe = { 0x7f040044, 0x7f04004e, 0x7f04004f, 0x7f040051, 0x7f040052, 0x7f040053, 0x7f04020c, 0x7f04020d, 0x7f0402fb, 0x7f04034b, 0x7f0404b7, 0x7f0404b8 };
    public static final int[] attrIdsGroupFf = { 0x1010139, 0x7f040202, 0x7f040223, 0x7f040309, 0x7f0403bf, 0x7f0403c1, 0x7f04049e, 0x7f0404a1, 0x7f0404a6 };
    public static final int[] attrIdsGroupGg = { 0x7f04004c, 0x7f040189, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f040205, 0x7f040305, 0x7f040344, 0x7f040357, 0x7f040359, 0x7f04035a, 0x7f040392 };
    public static final int[] attrIdsGroupHh = { 0x1010140, 0x7f040233 };
    /**
     * The last two ids of attrIdsGroupIi, 0x7f0403b3 and 0x7f0403bb at positions 20 and 21, are
     * the pair that makes up attrIdsSet59.
     */
    public static final int[] attrIdsGroupIi = { 0x101011f, 0x1010120, 0x1010440, 0x7f04004c, 0x7f04005a, 0x7f04005b, 0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f0401f5, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f040357, 0x7f040359, 0x7f04035a, 0x7f04035d, 0x7f0403b3, 0x7f0403bb };
    public static final int[] attrIdsSet1 = { 0x7f04002e };
    public static final int[] attrIdsSet2 = { 0x7f040383, 0x7f0403be };
    public static final int[] attrIdsSet3 = { 0x101013f, 0x1010140, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7, 0x7f040133, 0x7f040134, 0x7f040136, 0x7f040137, 0x7f040139 };
    public static final int[] attrIdsSet4 = { 0x1010108, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7 };
    /**
     * attrIdsSet5 holds 42 ids: 7 from 0x1010034 to 0x10101e5, then 35 larger ones starting at
     * 0x7f0400bb. Its position constants reach up to attrIdsSet5Index41.
     */
    public static final int[] attrIdsSet5 = { 0x1010034, 0x1010095, 0x1010098, 0x10100ab, 0x101011f, 0x101014f, 0x10101e5, 0x7f0400bb, 0x7f0400bc, 0x7f0400c0, 0x7f0400c1, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb, 0x7f0400cc, 0x7f0400cd, 0x7f0400ce, 0x7f0400d3, 0x7f0400d4, 0x7f0400d5, 0x7f0400d7, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f040197, 0x7f040203, 0x7f040210, 0x7f040214, 0x7f040394, 0x7f0403b3, 0x7f0403bb, 0x7f0403c3, 0x7f040454, 0x7f040463 };
    public static final int[] attrIdsSet6 = { 0x7f0400ba, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0403b0, 0x7f0403cd, 0x7f0403ce };
    public static final int[] attrIdsSet7 = { 0x7f040224, 0x7f040226, 0x7f040227 };
    public static final int[] attrIdsSet8 = { 0x7f0400e2, 0x7f0400e5 };
    public static final int[] attrIdsSet9 = { 0x7f0400e3, 0x7f0402ea, 0x7f0403b1 };
    /**
     * attrIdsSet10 holds 24 ids, and a position constant exists for every one of them, from
     * attrIdsSet10Index0 to attrIdsSet10Index23.
     */
    public static final int[] attrIdsSet10 = { 0x7f0400f1, 0x7f0400f2, 0x7f0400f3, 0x7f04013a, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401b2, 0x7f0401f0, 0x7f0402ff, 0x7f0403a7, 0x7f0403a9, 0x7f0403f1, 0x7f04047e, 0x7f040480, 0x7f040481, 0x7f040488, 0x7f04048b, 0x7f04048e };
    public static final int[] attrIdsSet11 = { 0x7f04025c, 0x7f04025d };
    public static final int[] attrIdsSet12 = { 0x10101a5, 0x101031f, 0x1010647, 0x7f04002f, 0x7f04024f };
    public static final int[] attrIdsSet13 = { 0x1010107, 0x7f040095, 0x7f04009f, 0x7f0400a0 };
    public static final int[] attrIdsSet14 = { 0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 0x7f040032, 0x7f040033, 0x7f040055, 0x7f040056, 0x7f040057, 0x7f0400b4, 0x7f040128, 0x7f040129, 0x7f040175, 0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401f9, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295, 0x7f040298, 0x7f04029d, 0x7f04033b, 0x7f04033c, 0x7f040366, 0x7f04036d, 0x7f040372, 0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f0404a9, 0x7f0404ab, 0x7f0404ad, 0x7f0404be };
    public static final int[] attrIdsSet15 = { 0x10100c4, 0x10100d5, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f6, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x10103b3, 0x10103b4, 0x10103b5, 0x10103b6, 0x1010440, 0x101053b, 0x101053c, 0x7f040055, 0x7f040056, 0x7f040057, 0x7f0400b4, 0x7f0400db, 0x7f0400dc, 0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f040125, 0x7f040128, 0x7f040129, 0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401f9, 0x7f040256, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295, 0x7f040298, 0x7f040299, 0x7f04029d };
    public static final int[] attrIdsSet16 = { 0x7f04012b, 0x7f040371 };
    public static final int[] attrIdsSet17 = { 0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x10101b5, 0x10101b6, 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 0x7f040032, 0x7f040033, 0x7f040055, 0x7f040056, 0x7f040057, 0x7f0400b4, 0x7f040124, 0x7f040128, 0x7f040129, 0x7f040165, 0x7f040175, 0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401f9, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295, 0x7f040298, 0x7f04029d, 0x7f04033b, 0x7f04033c, 0x7f040366, 0x7f04036d, 0x7f040372, 0x7f040380, 0x7f0404ab, 0x7f0404ad };
    public static final int[] attrIdsSet18 = { 0x7f04024e, 0x7f0403ef };
    public static final int[] attrIdsSet19 = { 0x10100b3, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04028c, 0x7f040296, 0x7f040297 };
    public static final int[] attrIdsSet20 = { 0x7f04003a, 0x7f040152, 0x7f040153, 0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157, 0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f040307 };
    public static final int[] attrIdsSet21 = { 0x7f040038, 0x7f040039, 0x7f040054, 0x7f0400f9, 0x7f04017a, 0x7f0401f4, 0x7f0403d5, 0x7f040469 };
    /**
     * The single id of attrIdsSet22, 0x7f040189, recurs at a different position in several arrays.
     * It is at 12 in attrIdsGroupA, 3 in attrIdsGroupK, 4 in attrIdsSet25, 8 in attrIdsSet77, 9 in
     * attrIdsSet50 and 6 in attrIdsSet94.
     */
    public static final int[] attrIdsSet22 = { 0x7f040189 };
    public static final int[] attrIdsSet23 = { 0x7f0400f0, 0x7f040189, 0x7f0401ac, 0x7f040203, 0x7f0403c3, 0x7f0403c7 };
    public static final int[] attrIdsSet24 = { 0x7f040058, 0x7f040059 };
    public static final int[] attrIdsSet25 = { 0x101000e, 0x7f04004c, 0x7f04004d, 0x7f040067, 0x7f040189, 0x7f040197, 0x7f0401ba, 0x7f0401bb, 0x7f040203, 0x7f04020e, 0x7f0402fe, 0x7f04037b, 0x7f040394, 0x7f0403b3, 0x7f0403bb, 0x7f0403c3, 0x7f0404b4 };
    public static final int[] attrIdsSet26 = { 0x7f040058 };
    public static final int[] attrIdsSet27 = { 0x7f040244, 0x7f0402a2 };
    public static final int[] attrIdsSet28 = { 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec };
    public static final int[] attrIdsSet29 = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f0401e4, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0404b2 };
    public static final int[] attrIdsSet30 = { 0x1010109, 0x1010200, 0x7f0401f1 };
    public static final int[] attrIdsSet31 = { 0x1010003, 0x10100d0, 0x10100d1 };
    public static final int[] attrIdsSet32 = { 0x1010003, 0x10100d1 };
    public static final int[] attrIdsSet33 = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };
    public static final int[] attrIdsSet34 = { 0x10101a5, 0x1010514 };
    public static final int[] attrIdsSet35 = { 0x7f040031, 0x7f040063, 0x7f04007d, 0x7f04013b, 0x7f04014f, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040355, 0x7f0403a2, 0x7f0403a3, 0x7f0403a4, 0x7f0404c0 };
    /**
     * attrIdsSet36 matches positions 13 to 19 of attrIdsGroupIi, so its position p holds the same
     * id as position p + 13 there. For example, p = 3 reads 0x7f040357 in both.
     */
    public static final int[] attrIdsSet36 = { 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f040357, 0x7f040359, 0x7f04035a, 0x7f04035d };
    public static final int[] attrIdsSet37 = { 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040151, 0x7f0401f2, 0x7f04033b, 0x7f04033d, 0x7f0404a9, 0x7f0404ab, 0x7f0404ad };
    /**
     * attrIdsSet38 and attrIdsSet40 share their first 16 ids, then diverge by one step. Position
     * 17, for example, reads 0x7f0404c3 here but 0x7f0404c2 in attrIdsSet40.
     */
    public static final int[] attrIdsSet38 = { 0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040151, 0x7f0401f2, 0x7f04033b, 0x7f04033d, 0x7f0404ab, 0x7f0404ad, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6 };
    public static final int[] attrIdsSet39 = { 0x7f040151, 0x7f040175, 0x7f0401f2, 0x7f04024c, 0x7f04033d, 0x7f040366, 0x7f040368, 0x7f040369, 0x7f04036a, 0x7f04036b, 0x7f0403cf, 0x7f0404ab };
    public static final int[] attrIdsSet40 = { 0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040151, 0x7f0401f2, 0x7f04033b, 0x7f04033d, 0x7f0404ab, 0x7f0404ad, 0x7f0404c1, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5 };
    public static final int[] attrIdsSet41 = { 0x7f0401f2, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f04034d, 0x7f04034f, 0x7f040350, 0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404bb, 0x7f0404bc, 0x7f0404bd };
    public static final int[] attrIdsSet42 = { 0x10100c4, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x10103b5, 0x10103b6, 0x7f040055, 0x7f040056, 0x7f040057, 0x7f0400b4, 0x7f040128, 0x7f040129, 0x7f0401f9, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292, 0x7f040293, 0x7f040294, 0x7f040295, 0x7f040298, 0x7f04029d, 0x7f0402fc, 0x7f040301, 0x7f040308, 0x7f04030c };
    public static final int[] attrIdsSet43 = { 0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f04016a, 0x7f04016f, 0x7f040303, 0x7f0403c2 };
    public static final int[] attrIdsSet44 = { 0x10100b3, 0x10100f4, 0x10100f5, 0x1010181 };
    public static final int[] attrIdsSet45 = { 0x7f040221, 0x7f040225 };
    public static final int[] attrIdsSet46 = { 0x10102ac, 0x10102ad };
    public static final int[] attrIdsSet47 = { 0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048 };
    public static final int[] attrIdsSet48 = { 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3 };
    /**
     * attrIdsSet49 holds six ids, two at or below 0x101048c and four from 0x7f0403c8 to
     * 0x7f0403cb. Positions 0 to 5 all have constants.
     */
    public static final int[] attrIdsSet49 = { 0x1010220, 0x101048c, 0x7f0403c8, 0x7f0403c9, 0x7f0403ca, 0x7f0403cb };
    /**
     * attrIdsSet50 holds 22 ids, at positions 0 to 21. Position 0 reads 0x10100d4, which also
     * opens attrIdsGroupK and attrIdsSet114.
     */
    public static final int[] attrIdsSet50 = { 0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x10101e5, 0x7f04004c, 0x7f04004d, 0x7f040143, 0x7f040189, 0x7f04020f, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040215, 0x7f040216, 0x7f040394, 0x7f0403b3, 0x7f0403bb, 0x7f0403f2, 0x7f0403f3, 0x7f04048d };
    public static final int[] attrIdsSet51 = { 0x7f0400b9, 0x7f0403b0, 0x7f0403ce };
    public static final int[] attrIdsSet52 = { 0x101020d, 0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f04034a, 0x7f040385, 0x7f0404d1, 0x7f0404d2, 0x7f0404d3 };
    /**
     * attrIdsSet53 holds 10 ids, and positions 0 to 9 all have constants. Its last id, 0x7f04024a,
     * also appears in attrIdsSet75 and attrIdsSet77.
     */
    public static final int[] attrIdsSet53 = { 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x7f040231, 0x7f04023d, 0x7f04023e, 0x7f040245, 0x7f040246, 0x7f04024a };
    public static final int[] attrIdsSet54 = { 0x10101e5, 0x7f0400a4, 0x7f0400bb, 0x7f0400bd, 0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f040394, 0x7f0403b3, 0x7f0403bb, 0x7f0403e9, 0x7f0403f2, 0x7f0403f3 };
    /**
     * attrIdsSet55 holds 11 ids. Its first two, 0x1010107 and 0x7f040095, are also the first two
     * of attrIdsSet13.
     */
    public static final int[] attrIdsSet55 = { 0x1010107, 0x7f040095, 0x7f040097, 0x7f040099, 0x7f04009a, 0x7f04009f, 0x7f0400b3, 0x7f0400c2, 0x7f040198, 0x7f04019e, 0x7f0404b5 };
    public static final int[] attrIdsSet56 = { 0x7f0403ea, 0x7f0403eb };
    public static final int[] attrIdsSet57 = { 0x7f04016b, 0x7f04016d, 0x7f04016e, 0x7f040170, 0x7f040254 };
    public static final int[] attrIdsSet58 = { 0x7f04009f, 0x7f0404b5 };
    public static final int[] attrIdsSet59 = { 0x7f0403b3, 0x7f0403bb };
    public static final int[] attrIdsSet60 = { 0x7f04046c, 0x7f04046d, 0x7f04046e, 0x7f0404a2, 0x7f0404a3, 0x7f0404a4 };
    public static final int[] attrIdsSet61 = { 0x10104b6, 0x101057f, 0x7f0402a1 };
    public static final int[] attrIdsSet62 = { 0x1010034, 0x101057f, 0x7f0402a1 };
    public static final int[] attrIdsSet63 = { 0x7f0400e4, 0x7f04024d };
    public static final int[] attrIdsSet64 = { 0x7f0402b4, 0x7f0402b6, 0x7f040344, 0x7f0403fb, 0x7f04047f };
    public static final int[] attrIdsSet65 = { 0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0 };
    public static final int[] attrIdsSet66 = { 0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f04000f, 0x7f040023, 0x7f040025, 0x7f040030, 0x7f04012c, 0x7f040215, 0x7f040216, 0x7f04034c, 0x7f0403c0, 0x7f040495 };
    public static final int[] attrIdsSet67 = { 0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f04037a, 0x7f0403f4 };
    public static final int[] attrIdsSet68 = { 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312 };
    public static final int[] attrIdsSet69 = { 0x7f040032, 0x7f040033, 0x7f040175, 0x7f04033a, 0x7f04033c, 0x7f040366, 0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f0404ab };
    public static final int[] attrIdsSet70 = { 0x7f04034e, 0x7f040351 };
    public static final int[] attrIdsSet71 = { 0x7f040036, 0x7f040150, 0x7f040256, 0x7f040313, 0x7f04033b, 0x7f0403c4 };
    public static final int[] attrIdsSet72 = { 0x7f040160, 0x7f040257 };
    public static final int[] attrIdsSet73 = { 0x7f040424, 0x7f040425, 0x7f040426 };
    public static final int[] attrIdsSet74 = { 0x1010155, 0x1010159, 0x10101a5, 0x7f0402ca, 0x7f0403b3 };
    public static final int[] attrIdsSet75 = { 0x7f04004c, 0x7f040189, 0x7f04022f, 0x7f040230, 0x7f040235, 0x7f040236, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f040248, 0x7f040249, 0x7f04024a, 0x7f040252, 0x7f040304 };
    public static final int[] attrIdsSet76 = { 0x7f0401fc, 0x7f040238, 0x7f040306, 0x7f040357, 0x7f04035d };
    public static final int[] attrIdsSet77 = { 0x10100b3, 0x10100d4, 0x10100dd, 0x101011f, 0x7f04006b, 0x7f04016d, 0x7f04016e, 0x7f040180, 0x7f040189, 0x7f0401fc, 0x7f040230, 0x7f040232, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243, 0x7f040247, 0x7f04024a, 0x7f04024b, 0x7f040304, 0x7f0403b3, 0x7f0403bb, 0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f040497 };
    public static final int[] attrIdsSet78 = { 0x7f0400e1, 0x7f040423 };
    public static final int[] attrIdsSet79 = { 0x7f04003b, 0x7f040172, 0x7f040173, 0x7f040174, 0x7f0402a0, 0x7f0402f8, 0x7f040300, 0x7f040340, 0x7f040348, 0x7f040353, 0x7f0403a1, 0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f0403dd, 0x7f04049a, 0x7f04049b, 0x7f04049c };
    public static final int[] attrIdsSet80 = { 0x1010176, 0x10102c9, 0x7f040354 };
    public static final int[] attrIdsSet81 = { 0x7f0403e6 };
    public static final int[] attrIdsSet82 = { 0x10100dc, 0x101031f, 0x7f040280, 0x7f04033b, 0x7f0404be };
    /**
     * The only id of attrIdsSet83, 0x7f0402ea, is position 1 of attrIdsSet9, so the same value is
     * reachable from both arrays at different positions.
     */
    public static final int[] attrIdsSet83 = { 0x7f0402ea };
    public static final int[] attrIdsSet84 = { 0x7f04030a, 0x7f0404b6 };
    public static final int[] attrIdsSet85 = { 0x7f040356, 0x7f04035c };
    public static final int[] attrIdsSet86 = { 0x10100c4, 0x10100eb, 0x10100f1, 0x7f0401bc, 0x7f0401bd, 0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f040258, 0x7f040393, 0x7f0403d4, 0x7f0403df };
    public static final int[] attrIdsSet87 = { 0x7f040229 };
    public static final int[] attrIdsSet88 = { 0x7f04005f };
    public static final int[] attrIdsSet89 = { 0x10100da, 0x101011f, 0x1010220, 0x1010264, 0x7f0400e6, 0x7f040123, 0x7f040161, 0x7f0401f8, 0x7f040217, 0x7f040255, 0x7f040381, 0x7f040382, 0x7f0403aa, 0x7f0403ab, 0x7f0403f9, 0x7f040402, 0x7f0404bf };
    public static final int[] attrIdsSet90 = { 0x7f04013e, 0x7f04013f, 0x7f040140, 0x7f040141, 0x7f040142, 0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147, 0x7f040148 };
    public static final int[] attrIdsSet91 = { 0x7f040133, 0x7f040134, 0x7f040135, 0x7f040136, 0x7f040137, 0x7f040138, 0x7f040139, 0x7f0403b3, 0x7f0403bb, 0x7f0403f2, 0x7f0403f3 };
    public static final int[] attrIdsSet92 = { 0x101000e, 0x1010024, 0x1010146, 0x10102de, 0x10102df, 0x7f0401fa, 0x7f0401fb, 0x7f040250, 0x7f040251, 0x7f04046a, 0x7f04046b, 0x7f04046f, 0x7f040470, 0x7f040471, 0x7f040475, 0x7f040476, 0x7f040477, 0x7f04047b, 0x7f04049e, 0x7f04049f, 0x7f0404a0, 0x7f0404a5 };
    public static final int[] attrIdsSet93 = { 0x7f0403d1, 0x7f0403d2, 0x7f0403d3 };
    /**
     * attrIdsSet94 holds 10 ids, and its constants cover positions 0 to 9. Positions 8 and 9
     * repeat the pair that makes up attrIdsSet59.
     */
    public static final int[] attrIdsSet94 = { 0x101011f, 0x7f040024, 0x7f040034, 0x7f040049, 0x7f04004c, 0x7f04004d, 0x7f040189, 0x7f0402f9, 0x7f0403b3, 0x7f0403bb };
    public static final int[] attrIdsSet95 = { 0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f040375 };
    public static final int[] attrIdsSet96 = { 0x10100d0, 0x7f04012a };
    public static final int[] attrIdsSet97 = { 0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d };
    public static final int[] attrIdsSet98 = { 0x1010199 };
    public static final int[] attrIdsSet99 = { 0x7f040162 };
    public static final int[] attrIdsSet100 = { 0x1010124, 0x1010125, 0x1010142, 0x7f0403c5, 0x7f0403d8, 0x7f040403, 0x7f040404, 0x7f040406, 0x7f040472, 0x7f040473, 0x7f040474, 0x7f04049d, 0x7f0404a7, 0x7f0404a8 };
    public static final int[] attrIdsSet101 = { 0x7f0404b5 };
    public static final int[] attrIdsSet102 = { 0x1010002, 0x10100f2, 0x101014f };
    public static final int[] attrIdsSet103 = { 0x7f040407, 0x7f040408, 0x7f040409, 0x7f04040a, 0x7f04040b, 0x7f04040c, 0x7f04040d, 0x7f04040e, 0x7f04040f, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415, 0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a, 0x7f04041b, 0x7f04041c, 0x7f04041e, 0x7f040420, 0x7f040421, 0x7f040422 };
    public static final int[] attrIdsSet104 = { 0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f0401e5, 0x7f0401ee, 0x7f040427, 0x7f04045e };
    public static final int[] attrIdsSet105 = { 0x7f040459 };
    /**
     * attrIdsSet106 holds 67 ids, read through position constants from attrIdsSet106Index0 up to
     * attrIdsSet106Index66.
     */
    public static final int[] attrIdsSet106 = { 0x101000e, 0x101009a, 0x101011f, 0x101013f, 0x1010150, 0x1010157, 0x101015a, 0x7f040072, 0x7f040073, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f040077, 0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c, 0x7f040149, 0x7f04014a, 0x7f04014b, 0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194, 0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019f, 0x7f0401a0, 0x7f0401a3, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364, 0x7f040365, 0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040377, 0x7f040378, 0x7f040379, 0x7f0403b3, 0x7f0403bb, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403ff, 0x7f040400, 0x7f040401 };
    public static final int[] attrIdsSet107 = { 0x1010034, 0x7f040195, 0x7f040196 };
    public static final int[] attrIdsSet108 = { 0x10100af, 0x1010140, 0x7f040096, 0x7f0400ee, 0x7f0400ef, 0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040132, 0x7f0402b3, 0x7f0402b5, 0x7f0402fa, 0x7f040304, 0x7f040342, 0x7f040343, 0x7f040375, 0x7f0403fa, 0x7f0403fc, 0x7f0403fd, 0x7f04047e, 0x7f040482, 0x7f040483, 0x7f040484, 0x7f040485, 0x7f040486, 0x7f040487, 0x7f040489, 0x7f04048a };
    public static final int[] attrIdsSet109 = { 0x1010034, 0x1010098, 0x10100d5, 0x10100f6, 0x101013f, 0x1010140, 0x101014f, 0x7f04004c };
    public static final int[] attrIdsSet110 = { 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f0404a9 };
    public static final int[] attrIdsSet111 = { 0x10100d0, 0x7f040042, 0x7f040126, 0x7f040127, 0x7f040184, 0x7f040257, 0x7f040338, 0x7f040366, 0x7f0403e0, 0x7f0404aa, 0x7f0404ac };
    public static final int[] attrIdsSet112 = { 0x7f04012a, 0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391 };
    public static final int[] attrIdsSet113 = { 0x1010000, 0x10100da, 0x7f040358, 0x7f04035b, 0x7f040468 };
    public static final int[] attrIdsSet114 = { 0x10100d4, 0x7f04004c, 0x7f04004d };
    public static final int[] attrIdsSet115 = { 0x10100c4 };
    /**
     * attrIdsSet116 starts with 0x10100d0, the same first id as attrIdsGroupI, attrIdsSet96 and
     * attrIdsSet111.
     */
    public static final int[] attrIdsSet116 = { 0x10100d0, 0x10100f2, 0x10100f3 };
}
