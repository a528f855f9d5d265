// Stand-in for FilePicker (not served by any registry): only the members this app calls.
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * from(activity)...start() opens FilePickerActivity for a result with requestCode; it answers
 * RESULT_OK with an ArrayList of EssFile under "extra_result_selection".
 */
public final class FilePicker {
    private final Activity activity;

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    public SelectCreator chooseForMimeType() {
        return new SelectCreator();
    }

    public final class SelectCreator {
        private String[] fileTypes = new String[0];
        private int requestCode;

        /** The system picker hands back one file. */
        public SelectCreator setMaxCount(int maxCount) {
            return this;
        }

        public SelectCreator isSingle() {
            return this;
        }

        /** File extensions, e.g. "pdf". */
        public SelectCreator setFileTypes(String... fileTypes) {
            this.fileTypes = fileTypes;
            return this;
        }

        public SelectCreator requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, FilePickerActivity.class);
            intent.putExtra(FilePickerActivity.EXTRA_FILE_TYPES, fileTypes);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
