// Stand-in for Google's native templates NativeTemplateStyle (not served by any registry): an empty style, built by Builder.build().
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
