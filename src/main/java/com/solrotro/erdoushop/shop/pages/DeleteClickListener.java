/*
 * Confirms a row deletion in NoteBookFragment: removes the note at the captured position from the
 * shared list, deletes it through the fragment's data source, refreshes the adapter, then calls
 * getData so the month's rows and summary totals are reloaded from the store.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.solrotro.erdoushop.shop.bean.NoteBook;

class DeleteClickListener implements android.view.View.OnClickListener {
                final NoteBookFragment fragment;
                final int position;

                DeleteClickListener(NoteBookFragment fragment, int position)
                {
                    this.fragment = fragment;
                    this.position = position;
                }

                @Override
                public void onClick(View view)
                {
                    final NoteBook note = fragment.noteBooks.get(position);
                    if(note!=null){
                        fragment.noteBooks.remove(position);
                        fragment.dataSource.deleteNote(note);
                        fragment.adapter.notifyDataSetChanged();
                        fragment.getData();
                    }
                }
            }
