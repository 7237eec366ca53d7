/*
 * Shows the notes of one month with summary figures and a swipe-to-delete action on each row. The
 * month lives only in tvDate's text: prevDate and nextDate shift it by one month, and getData
 * passes it to the data source for both the totals map and the row list, refilling noteBooks in
 * place for the adapter. onStart asks the data source to sync with a callback holding this
 * fragment, and onPause calls backNoteBook. Row taps open NoteBookEditFragment and the add button
 * opens AddNoteFragment, each with a ReloadOnFinishListener; swipe deletes go through showDialog
 * and DeleteClickListener.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.adapter.NoteBookAdapter;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.NoteBook;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.service.NoteBookService;
import com.solrotro.erdoushop.shop.remote.account.NoteBookManager;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.shop.widget.swipelistview.SwipeMenuCreator;
import com.solrotro.erdoushop.shop.widget.swipelistview.SwipeMenuListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NoteBookFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	private SwipeMenuListView listView;
	private RelativeLayout emptyLayout;
	private ImageView ivPrevMonth;
	private ImageView ivNextMonth;
	private TextView	tvSumCommission;
	private TextView	 tvSumTotal;
	private TextView	tvEven;
	private TextView	 tvSumPrice;
	private TextView	 tvItemPrice;
	private TextView	tvFeedback;
	private TextView  tvDate;
	private String sumTotal;
	private String sumScale;
	private String orderPrice;
	private String itemPrice;
	private String evenOrder;
	private int month;
	private int year;
	public static final String ARG_KEY = "argument";
	/**
	 * Handed to the adapter once, so it must be changed in place and never reassigned;
	 * DeleteClickListener and onItemClick index into it by row position.
	 */
	List<NoteBook> noteBooks = new ArrayList<NoteBook>();
	NoteBookAdapter adapter;
	/**
	 * Replaced with a new NoteBookManager on every getData call, so the delete listener and
	 * onPause use whichever instance the last load created.
	 */
	NoteBookService dataSource = new NoteBookManager();
	
	@Override
	public void onStart() {
		super.onStart();
		dataSource.syncNoteBook(new NoteBookReloadCallback(this));
	}
	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_notebook, null);
		listView = (SwipeMenuListView)rootView.findViewById(R.id.list_view);
		tvSumCommission = (TextView)rootView.findViewById(R.id.tv_sum_commission);
		tvSumPrice = (TextView)rootView.findViewById(R.id.tv_sum_price);
		tvSumTotal = (TextView)rootView.findViewById(R.id.tv_sum_total);
		tvEven = (TextView)rootView.findViewById(R.id.tv_even);
		tvSumPrice = (TextView)rootView.findViewById(R.id.tv_sum_price);
		tvItemPrice = (TextView)rootView.findViewById(R.id.tv_item_price);
		tvFeedback = (TextView)rootView.findViewById(R.id.tv_feedbook);
		ivPrevMonth = (ImageView)rootView.findViewById(R.id.img_up);
		ivNextMonth = (ImageView)rootView.findViewById(R.id.img_next);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.rel_note_null);
		tvDate = (TextView)rootView.findViewById(R.id.tv_date);
		Calendar c=Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1; the label built below is not zero-padded, so
		// March shows as 3月, while one tap on next writes 04月 through the formatter.
		month=c.get(Calendar.MONTH)+1;
		year=c.get(Calendar.YEAR);
		// This label text is the month key passed to getTotalNote and getNoteBookByList, and
		// nextDate/prevDate parse it with "yyyy年MM月".
		tvDate.setText(year+"年"+month+"月");
		pageName = "2-4";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setNavtionBarTitle(2, "记账本", nextText, null);
		getData();
	}
	/**
	 * Reloads totals and rows for the month currently in tvDate; also called after each confirmed
	 * delete.
	 */
	public void getData(){
		dataSource = new NoteBookManager();
		Map<String, String> totalNote = dataSource.getTotalNote(tvDate.getText().toString());
		// A null or empty totals map leaves the five summary views and the feedback text as they
		// were after the previous load.
		if (totalNote!=null&&totalNote.size()>0) {
			sumTotal = totalNote.get("sumTotal");
			sumScale = totalNote.get("sumScale");
			orderPrice = totalNote.get("orderPrice");
			itemPrice = totalNote.get("itemPrice");
			evenOrder = totalNote.get("evenOrder");
			tvSumCommission.setText(NumberFormatUtils.bigDecimalFormat(sumScale));
			tvSumTotal.setText(NumberFormatUtils.bigDecimalFormat(sumTotal));
			tvSumPrice.setText(NumberFormatUtils.bigDecimalFormat(orderPrice));
			tvItemPrice.setText(NumberFormatUtils.bigDecimalFormat(itemPrice));
			tvEven.setText(NumberFormatUtils.bigDecimalFormat(evenOrder));
			// A null or empty evenOrder counts as 0. Bands are below 1.2, below 1.8, below 3.0,
			// then the rest; e.g. "2.5" fails the first two tests and picks note_feedbook3_0.
			double even = TextUtils.isEmpty(evenOrder)?0:Double.parseDouble(evenOrder);
			if (even<1.2) {
				tvFeedback.setText(R.string.note_feedbook1_2);
			}else if (even<1.8) {
				tvFeedback.setText(R.string.note_feedbook1_8);
			}else if (even<3.0) {
				tvFeedback.setText(R.string.note_feedbook3_0);
			}else {
				tvFeedback.setText(R.string.note_feedbook3_1);
			}
		}
		List<NoteBook> notes = dataSource.getNoteBookByList(tvDate.getText().toString());
		// A non-null list replaces the rows and shows the empty layout only when it has no
		// entries; null shows the empty layout without touching noteBooks.
		if (notes!=null) {
			noteBooks.clear();
			noteBooks.addAll(notes);
			if (noteBooks.size()<1) {
				emptyLayout.setVisibility(View.VISIBLE);
			}else {
				emptyLayout.setVisibility(View.GONE);
			}
		}else if (notes==null) {
			emptyLayout.setVisibility(View.VISIBLE);			
		}
		// The adapter is built once around noteBooks; later loads only notify it, which works
		// because the list object stays the same.
		if(adapter==null){
			adapter = new NoteBookAdapter(getActivity(), noteBooks,R.layout.layout_note_item);
			listView.setAdapter(adapter);
		}else {
			adapter.notifyDataSetChanged();
		}
		// Runs after every load, including the first one from initViews.
		CallOnFinish(null);
	}
	@Override
	protected void setListener() {
		rootView.findViewById(R.id.img_next).setOnClickListener(this);
		rootView.findViewById(R.id.img_up).setOnClickListener(this);
		rootView.findViewById(R.id.btn_add_note).setOnClickListener(this);
		listView.setOnItemClickListener(this);
		SwipeMenuCreator creator = new NoteMenuCreator(this);

		// set creator
		listView.setMenuCreator(creator);
		// listener item click event
		listView.setOnMenuItemClickListener(new NoteMenuItemClickListener(this));
	}
	/**
	 * The row position is captured in DeleteClickListener when the dialog is built, and the note
	 * is looked up by it only when the user confirms.
	 */
	public void showDialog(final int position) {
		CustomAlertDialog deleteDialog = new CustomAlertDialog(getActivity())
				.builder().setMsg("确定要删除这条记录吗？").setTitle("提示")
				.setView(null).setNegativeButton("取消", new CancelRowDeleteListener(this));
		deleteDialog.setPositiveButton("确定",new DeleteClickListener(this,position));
		deleteDialog.show();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_up:
			// The label is rewritten first, since getData reads the month from it.
			String prevMonth= prevDate(tvDate.getText().toString());
			tvDate.setText(prevMonth);
			getData();
			break;
		case R.id.img_next:
			String nextMonth = nextDate(tvDate.getText().toString());
			tvDate.setText(nextMonth);
			getData();
			break;
		case R.id.btn_add_note:
			AddNoteFragment fragment = new AddNoteFragment();
			Navigator.jumpFragment(getActivity(), fragment);
			// The finish listener is attached after the jump; AddNoteFragment calls CallOnFinish
			// just before popping itself.
			fragment.setOnFinishListener(new ReloadOnFinishListener(this));
			AppLogReporter.getInstance().collentionTouch("240001");
			break;
		default:
			break;
		}
	}
	/**
	 * Parses the label with "yyyy年MM月" and adds one month, so December rolls into January of the
	 * next year; on a parse failure it prints the trace and returns null.
	 */
	public String nextDate(String dateStr){
		String resultDate = null;
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy年MM月");    
        Date date=null;    
        try {    
            date=format.parse(dateStr);  
            calendar.setTime(date);  
            calendar.add(Calendar.MONTH, +1);
            resultDate = format.format(calendar.getTime());  
        } catch (ParseException e) {  
            e.printStackTrace();    
        } 
        return resultDate;
	}
	/**
	 * Same steps with −1, so January goes to December of the previous year; a label that fails to
	 * parse yields null.
	 */
	public String prevDate(String dateStr){
		String resultDate = null;
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy年MM月");    
        Date date=null;    
        try {    
            date=format.parse(dateStr);  
            calendar.setTime(date);  
            calendar.add(Calendar.MONTH, -1);
            resultDate = format.format(calendar.getTime());  
        } catch (ParseException e) {  
            e.printStackTrace();    
        } 
        return resultDate;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The clicked note is handed to NoteBookEditFragment as a Serializable under ARG_KEY.
		final NoteBook note = noteBooks.get(position);
		if (note!=null) {
			NoteBookEditFragment fragment = new NoteBookEditFragment();
			Navigator.jumpFragment(getActivity(), fragment);
			Bundle bundle = new Bundle();
			bundle.putSerializable(ARG_KEY, note);
			fragment.setArguments(bundle);
			fragment.setOnFinishListener(new ReloadOnFinishListener(this));
			AppLogReporter.getInstance().collentionTouch("240002");
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Paired with the sync in onStart; runs on whatever dataSource instance the last getData
		// left in place.
		dataSource.backNoteBook();
	}
	/**
	 * Scales dp by the display density and truncates to int, e.g. 90 dp at density 1.5 gives 135
	 * px; NoteMenuCreator uses it for the delete item's width.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}
}
