package com.smart.adapter;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {
        public static final int[] primaryAttrIds = {2130969695, 2130969696, 2130969697, 2130969698, 2130969699,
                2130969700, 2130969701};
        public static final int[] secondaryAttrIds = {2130969708, 2130969709, 2130969710, 2130969711};
    }
}
