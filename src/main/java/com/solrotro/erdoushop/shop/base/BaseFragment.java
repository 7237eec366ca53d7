/*
 * Base for the app's fragments. onCreate captures the host context, an ApiRequest, the saved login
 * user and a start time; onCreateView asks the subclass for its layout; onActivityCreated then
 * calls setListener before initViews. Subclasses build their title bar through setNavtionBarTitle,
 * which wires back and jump listeners to the left and right areas. Lifecycle hooks report resumes
 * and pauses to MobclickAgent and time spent on the page at onStop. They also close the soft
 * keyboard whenever the root is touched or the view or fragment is torn down.
 */
package com.solrotro.erdoushop.shop.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.InputMethodUtils;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener{
	public View rootView;
	public Context activity;
	protected String pageName;
	/**
	 * Static, so every fragment shares one login user; each onCreate overwrites it with the object
	 * stored under "USER".
	 */
	public static LoginBean loginUser;
	protected boolean isMainPage = false;//默认辅助布局
	protected long startTime = 0; // 开始时间  非必须
	public ApiRequest apiRequest = null;
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        activity = this.getActivity();
	        apiRequest = new ApiRequest(activity);
	        loginUser = (LoginBean)PreferenceHelper.getObj(activity.getApplicationContext(), "USER");
	        startTime = System.currentTimeMillis();
	    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = createView(inflater);
		// The fragment handles touches on its root, so tapping outside an input closes the
		// keyboard; see onTouch.
		rootView.setOnTouchListener(this);
		return rootView;
	}

	/**
	 * **************************页面布局操作切记不可用除oncreat例外
	 */
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order is fixed: setListener first, then initViews, and both run after rootView has been
        // set.
        setListener();
        initViews(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }
    /**
     * 设置标题
     * @param type 类型
     * @param title 文本
     * @param title_right 文本
     * @param targetFragment 目标界面如果为空则不处理
     */
    public void setNavtionBarTitle(int type, String title, String title_right,BaseFragment targetFragment) {
    	TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
    	TextView tv_title_right = (TextView) rootView.findViewById(R.id.tv_title_right);
    	ImageView img_title_back = (ImageView) rootView.findViewById(R.id.img_title_back);
    	RelativeLayout rl_title_lf = (RelativeLayout) rootView.findViewById(R.id.rl_title_lf);
    	RelativeLayout rl_title_right = (RelativeLayout) rootView.findViewById(R.id.rl_title_right);
		// Both side areas start hidden and each case shows only what it needs; a type outside 1 to
		// 4 leaves both hidden and the title text unchanged.
		rl_title_lf.setVisibility(View.GONE);
    	rl_title_right.setVisibility(View.GONE);
		this.setTitleClicks(targetFragment, rl_title_lf, rl_title_right);
    	switch (type) {
    	case 1:
    		// [返回] [标题] [右图标]
    		tv_title.setText("".concat(title));
    		tv_title_right.setText(""+title_right);
    		rl_title_lf.setVisibility(View.VISIBLE);
    		rl_title_right.setVisibility(View.VISIBLE);
    		img_title_back.setVisibility(View.VISIBLE);
    		tv_title_right.setVisibility(View.VISIBLE);
    		break;
    	case 2:
    		// [返回] [标题] [无]
    		tv_title.setText(""+title);
    		rl_title_lf.setVisibility(View.VISIBLE);
    		img_title_back.setVisibility(View.VISIBLE);
    		break;
    	case 3:
    		// [无] [标题] [右图标]
    		tv_title.setText(""+title);
    		tv_title_right.setText(""+title_right);
    		tv_title_right.setVisibility(View.VISIBLE);
    		rl_title_right.setVisibility(View.VISIBLE);
    		rl_title_lf.setVisibility(View.GONE);
    		break;
    	case 4:
    		// [无] [标题] [无]
    		tv_title.setText(""+title);
    		break;
		}
    }

	/**
	 * 设置标题
	 * @param targetFragment 目标
	 * @param rl_title_lf 左按钮
	 * @param rl_title_right 右按钮
	 */
	private void setTitleClicks(BaseFragment targetFragment, RelativeLayout rl_title_lf, RelativeLayout rl_title_right){
		// The left area always gets a back handler that pops the stack; the right area is wired
		// only when a target is given, otherwise it keeps any earlier listener.
		if (rl_title_lf!=null) {
			rl_title_lf.setOnClickListener(new BackClickListener(this));
		}
    	if (rl_title_right!=null && targetFragment!=null) {
    		rl_title_right.setOnClickListener(new JumpClickListener(this, targetFragment));
		}
	}

    protected abstract View createView(LayoutInflater inflater);
    protected abstract void initViews(Bundle savedInstanceState);
    protected abstract void setListener();
   // /**********************************公用*/
    /**
     * 获得布局
     * @return
     */
    public View getRootView() {
    	return rootView;
    }
    /**
     * 获得组件
     * @param id
     * @return
     */
    @SuppressWarnings("all")
	public final <E extends View> E getView(int id) {
		try {
			// Returns null when the id is not in the layout; rootView must already be set by
			// onCreateView.
			return (E) rootView.findViewById(id);
		} catch (ClassCastException ex) {
			LogUtils.e("Could not cast View to concrete class.");
			throw ex;
		}
	}
     /**
      * touch editText关闭键盘
      */
  	@Override
  	public boolean onTouch(View v, MotionEvent event) {
  		InputMethodUtils.closeInputMethod(getRootView(), getActivity());
  		// Returning true consumes the touch, so it does not pass on to views behind the root.
  		return true;
  	}
  	/**
     * 判断当前fragment是否为首页
     */
    public boolean isMain() {
    	return isMainPage;
    }
    /**
     * 回调接口
     */
    public interface OnFinishListener{
    	public void onFinish(Bundle param);
    }
    OnFinishListener finishListener = null;
	public final int stepOne = 1;
	public final int stepTwo = 2;
	public final int stepThree = 3;
	public final int stepFour = 4;
	public String nextText = "下一步";
	public String finishText = "完成";
	/**
     * 设置完成回调接口
     * @param l
     */
    public void setOnFinishListener(OnFinishListener l) {
    	finishListener = l;
    }
    /**
     * 传递参数,通知activity做跳转
     * @param data
     */
    public void CallOnFinish(Bundle data) {
    	// Does nothing when no listener has been set.
    	if (finishListener!=null) {
    		finishListener.onFinish(data);
		}
    }

  //******************************************************** 统计打点
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // Turns startTime into the milliseconds elapsed since onCreate before reporting it; for
        // example, created at 1000 and stopped at 6000 reports 5000 for pageName.
        startTime = System.currentTimeMillis() - startTime;
        AppLogReporter.getInstance().collentionPageResidenceTime(startTime, pageName);
    }
    
    @Override
    public void onDestroyView() {
    	// The keyboard is closed while the root view still exists, before super tears the view
    	// down.
    	InputMethodUtils.closeInputMethod(getRootView(), getActivity());
    	 super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
    	InputMethodUtils.closeInputMethod(getRootView(), getActivity());
    	super.onDestroy();
    }
}
