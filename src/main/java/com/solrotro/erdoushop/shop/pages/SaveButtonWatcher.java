/*
 * Text watcher shared by NoteBookEditFragment's inputs. Any change sets the right title to "保存",
 * which turns the right button into save and makes the back arrow ask before leaving.
 */
package com.solrotro.erdoushop.shop.pages;

import android.text.Editable;
import android.text.TextWatcher;

class SaveButtonWatcher implements TextWatcher{
    final NoteBookEditFragment fragment;
    SaveButtonWatcher(NoteBookEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing sets the text back, so once edited the page stays in save mode even if the
        // original text is restored.
        fragment.rightTitleText.setText("保存");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
