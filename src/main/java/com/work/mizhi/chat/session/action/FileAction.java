/*
 * Lets the user pick one document through FilePicker and sends it as a file message to the current
 * session. onClick starts the picker, and the selection comes back through onActivityResult, which
 * builds the message from the first returned entry's absolute path.
 */
package com.work.mizhi.chat.session.action;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.work.mizhi.R;

import java.io.File;
import java.util.ArrayList;

public class FileAction extends BaseAction {

    public FileAction() {
        super(R.drawable.filepic, R.string.input_panel_file);
    }

    private void chooseFile() {
        // The picker allows a single file with one of the listed extensions, and its request code
        // is built by makeRequestCode from 3.
        FilePicker.from(getActivity())
                .chooseForMimeType()
                .setMaxCount(1)
                .isSingle()
                .setFileTypes("doc", "xls", "ppt", "pdf", "zip", "rar", "txt")
                .requestCode(makeRequestCode(3))
                .start();
    }

    @Override
    public void onClick() {
        chooseFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The picker returns its selection as a parcelable list under this key; only index 0
            // is read, matching the single-file limit set in chooseFile.
            ArrayList<EssFile> filePath = data.getParcelableArrayListExtra("extra_result_selection");
            String path = filePath.get(0).getAbsolutePath();
            Log.e("akuy_path", path);
            if (path != null) {
                File file = new File(path);
                // The file's own name is used as the message's display name.
                sendMessage(MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName()));
            }
        }
    }
}
