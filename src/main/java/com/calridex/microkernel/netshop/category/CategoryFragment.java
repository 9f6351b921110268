/*
 * Shows a two-pane category browser, with top-level categories listed on the left and the selected
 * category's subgroups on the right. After onCreateView inflates the views, onActivityCreated sets
 * up both lists and only then subscribes to the view model, so the adapters exist before any data
 * arrives. Each result that is not loading and has data replaces the left list and shows its first
 * category on the right, and an error result also shows a toast. Tapping a left item scrolls it
 * toward the centre, marks it selected and swaps the right pane's data.
 */
package com.calridex.microkernel.netshop.category;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.CategoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类主页面
 */
public class CategoryFragment extends Fragment {

    private RecyclerView leftRecyclerView, rightRecyclerView;
    private CategoryViewModel categoryViewModel;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Kept as a field because click handling needs findFirstVisibleItemPosition to map an adapter
     * position to an attached child view.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Replaced rather than filled when data arrives, so the new list reaches the left adapter only
     * through setList.
     */
    private List<CategoryAllBean> listCategory = new ArrayList<>();
    List<CategoryAllBean.ChildrenBeanX> children = new ArrayList<>();

    //初始化左边
    private void initLeftRecyclerView() {
        leftAdapter = new LeftAdapter(getActivity(), listCategory);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecyclerView.setLayoutManager(linearLayoutManager);
        leftRecyclerView.setAdapter(leftAdapter);

        leftAdapter.setOnItemLeftClckListener(new LeftAdapter.OnItemLeftClckListener() {

            @Override
            public void onItemLeftClck(int position) {
                onLeftItemViewClick(position);
            }
        });
    }

    //初始化右边
    private void initRightRecyclerView() {

        rightAdapter = new RightAdapter(getActivity());
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rightRecyclerView.setLayoutManager(lm);
        rightRecyclerView.setAdapter(rightAdapter);

    }

    private void initViewModel() {
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        categoryViewModel.getmCategoryAllResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<CategoryAllBean>>>() {
            @Override
            public void onChanged(Resource<List<CategoryAllBean>> resource) {
                // Any status other than LOADING that carries data refreshes the lists, so an error
                // result with data is still shown before its toast.
                if (resource.status != Status.LOADING) {
                    if (resource.data != null) {
                        listCategory = resource.data;
                        Log.e("CategoryAllBean===== ", "list CategoryAllBean=====" + listCategory.size());
                        leftAdapter.setList(listCategory);
                        // An empty list yields null, which setRightData skips, leaving the right
                        // pane's earlier data in place; reading index 0 of an empty list would
                        // throw.
                        CategoryAllBean categoryAllBean = listCategory.isEmpty() ? null : leftAdapter.getAdapterData(0);
                        setRightData(categoryAllBean);
                    }
                }
                if (resource.status == Status.ERROR) {
                    ToastUtils.showToast(resource.message);
                }

            }
        });
        // The request is made after the observer is attached, and its result arrives in onChanged
        // above.
        categoryViewModel.getCategoryAll();
    }

    /**
     * 点击切换数据
     */
    private void onLeftItemViewClick(int postion) {
        try {
            // getChildAt indexes only the attached children, so the adapter position is offset by
            // the first visible one; for example, tapping position 7 while 5 is first visible
            // reads child 2.
            View v = leftRecyclerView.getChildAt(postion - linearLayoutManager.findFirstVisibleItemPosition());
            if (v != null) {
                // Scrolling by the child's top minus half the list height brings that top to the
                // vertical centre; for example, a top of 600 in an 800 px list scrolls down 200.
                int top = v.getTop() - (leftRecyclerView.getHeight() / 2);
                leftRecyclerView.smoothScrollBy(0, top);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            // Placed in finally so the selection highlight still moves when the scroll step
            // throws.
            leftAdapter.setmPostion(postion);
        }
        CategoryAllBean categoryAllBean = leftAdapter.getAdapterData(postion);
        setRightData(categoryAllBean);
    }

    /**
     * 右边数据显示
     */
    private void setRightData(CategoryAllBean bean) {
        //替换右边数据源
        if (bean != null) {
            rightAdapter.setData(bean.getChildren());
        }
        // Runs even when bean is null, so the right pane always returns to its top.
        rightRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters, because the observer in initViewModel calls setList and setData on
        // adapters that must already exist.
        initLeftRecyclerView();
        initRightRecyclerView();
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shop_category_layout, container, false);
        // These lookups run in onCreateView, before onActivityCreated uses the views.
        leftRecyclerView = (RecyclerView) root.findViewById(R.id.rv_left_id);
        rightRecyclerView = (RecyclerView) root.findViewById(R.id.rv_right_id);
        return root;
    }
}
