/*
 * Asks the user for a day from tomorrow up to seven days ahead and returns it under "date" in
 * yyyy-MM-dd form. The title and hint come from the dialog params. The selection starts at
 * tomorrow when the view is created. Tapping the date opens a year-month-day picker limited to
 * that range, and each pick replaces selectDate and the label. getPositiveDatas reads selectDate
 * whenever it is called, so it returns the latest pick or the default.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UseRankingCardDialog extends CommonDialog {
    TextView tvDate;
    TextView tvHint;
    TextView tvTitle;
    /**
     * The value set at construction is replaced with tomorrow in onViewCreated.
     */
    private Date selectDate = new Date();

    /**
     * Zero-padded year-month-day, formatted with the default locale.
     */
    private String getQueryDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * The picker opens on the current selection and allows only now plus 1 day up to now plus 7
     * days, both counted from when it opens. Only the year, month and day columns are shown.
     */
    private void showSelectMonthDialog() {
        Calendar selectedDate = Calendar.getInstance();
        if (selectDate != null)
            selectedDate.setTime(selectDate);
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, +1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_MONTH, +7);
        new TimePickerBuilder(requireContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                selectDate = date;
                tvDate.setText(getQueryDate(date));

            }

        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setTitleSize(20).setTitleText("").setOutSideCancelable(true).isCyclic(false)
                .setTitleColor(0xFF999999).setSubmitColor(0xFF108EE9).setCancelColor(0xFF999999).setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "日",
                        "时", "分", "秒").isCenterLabel(false).isDialog(true).build().show();

    }

    @Override
    protected Bundle getPositiveDatas() {
        Bundle bundle = new Bundle();
        bundle.putString("date", getQueryDate(selectDate));
        return bundle;
    }

    @Override
    protected View onCreateContentView(ViewGroup root) {
        View view = View.inflate(getContext(), R.layout.dialog_use_ranking_card, null);
        tvHint = view.findViewById(R.id.tvHint);
        tvDate = view.findViewById(R.id.tvDate);
        tvTitle = view.findViewById(R.id.tvTitle);
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the container in the root field before the base class builds the view.
        root = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvHint.setText(getParams().contentMessage);
        tvDate.setOnClickListener(v -> {
            showSelectMonthDialog();
        });
        tvTitle.setText(getParams().titleMessage);
        // Defaults the selection to tomorrow, so the first allowed day is shown and returned even
        // if the picker is never opened.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, +1);
        selectDate = startDate.getTime();
        tvDate.setText(getQueryDate(selectDate));
    }

    private ViewGroup root;

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new UseRankingCardDialog();
        }
    }
}
