package ru.noties.markwon.image.okhttp;

@SuppressWarnings("unused")
public final class R {

    private R() {}

    @SuppressWarnings({ "WeakerAccess", "unused" })
    public static final class id {

        public static final int markwon_drawables_scheduler = 2131296587;

        private id() {}
    }
}
