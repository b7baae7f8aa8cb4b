package com.media.common.widget;

public final class R {

    public static final class attr {
    }

    public static final class id {
    }

    public static final class styleable {
        //代表TextView3 所有属性
        public static final int[] TextView3 = {16842901, 16842904, 16843014, 16843038, 16843087, 16843121, 16843161,
                2130969319, 2130969344, 2130969352, 2130969353, 2130969354, 2130970018};
        //TextView3_Extra 所有属性
        public static final int[] TextView3_Extra = {2130970024, 2130970025, 2130970096};
        public static final int[] TextView3_Trailing = {2130970090};
        //TextView3_Secondary 所有属性
        public static final int[] TextView3_Secondary = {2130968576, 2130969370, 2130969371, 2130969487, 2130969549,
                2130969554, 2130970466};
    }
}
