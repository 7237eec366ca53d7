/*
 * Shows a clause text handed in before display: the caller stores it with setClause, createView
 * inflates the layout and sets a fixed navigation title, and initViews copies the stored text into
 * the text view. A click on the close-button id pops this fragment off the stack.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

public class ClausePreviewFragment extends BaseFragment implements View.OnClickListener {

    private TextView clauseText;

    private String clause;

    /**
     * Must be called before initViews runs for the text to appear; a later call only changes the
     * field, not the view.
     */
    public void setClause(String clause) {
        this.clause = clause;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_desc_preview, null);
        clauseText = (TextView) rootView.findViewById(R.id.tv_clause);
        setNavtionBarTitle(2, "\u8bf4\u660e\u6761\u6b3e", nextText, null);
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        clauseText.setText(clause);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_coupon_close:
                FragmentStackManager.popFragment(getActivity());
                break;
        }
    }
}
