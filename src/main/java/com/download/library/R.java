package com.download.library;

public final class R {
    private R() {}

    public static final class xml {
        private xml() {}

        public static final int download_files_public = 2131886082;
    }

    public static final class string {
        private string() {}

        public static final int download_click_open;
        public static final int download_coming_soon_download;
        public static final int download_current_downloaded_length;
        public static final int download_current_downloading_progress;
        public static final int download_download_fail = 2131689548;
        public static final int download_file_download;
        public static final int download_paused;
        public static final int download_tips = 2131689551;
        public static final int download_trickter;

        static {
            int i = 2131689544;
            download_click_open = i;
            download_coming_soon_download = i + 1;
            download_current_downloaded_length = i + 2;
            download_current_downloading_progress = i + 3;
            download_file_download = i + 5;
            download_paused = i + 6;
            download_trickter = i + 8;
        }
    }
}
