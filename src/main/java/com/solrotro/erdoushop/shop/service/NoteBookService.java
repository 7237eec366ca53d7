/*
 * Notebook record contract: add, update, delete and look up NoteBook entries by id or date. It
 * also totals them for a date, for today or for the month, and backs them up or syncs them. Sync
 * reports through a StringCallback, and getTotalNote returns a map of strings. The five constants
 * are string names shared with implementations.
 */
package com.solrotro.erdoushop.shop.service;

import com.solrotro.erdoushop.shop.bean.NoteBook;

import java.util.List;
import java.util.Map;

public interface NoteBookService {
    public static final String SUM_TOTAL = "sumTotal";
    public static final String SUM_SCALE = "sumScale";
    public static final String ORDER_PRICE = "orderPrice";
    public static final String ITEM_PRICE = "itemPrice";
    public static final String EVEN_ORDER = "evenOrder";


    public void updateNoteBook(NoteBook note);

    public void addNote(final NoteBook note);

    public void deleteNote(final NoteBook note);

    public void backNoteBook();

    public void syncNoteBook(StringCallback callback);

    public Map<String, String> getTotalNote(String date);

    public NoteBook getNoteBookById(int id);

    public Double getSumByToday();

    public Double getSumByMonth();

    public List<NoteBook> getNoteBookByList(String date);
}
