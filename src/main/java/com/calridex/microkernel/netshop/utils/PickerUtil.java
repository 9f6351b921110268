/*
 * Helpers for a three-level category tree and for picking images. One builds a leaf category's
 * path label, one chooses the file path to upload for a picked image, and one opens the image
 * gallery with fixed settings. Another shows a linked three-column picker preselected at a given
 * category id. Both category helpers walk the CategoryAllBean → ChildrenBeanX → ChildrenBean
 * nesting and compare cids with TextUtils.equals. Every children list must therefore be non-null,
 * since their sizes are read directly.
 */
package com.calridex.microkernel.netshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PickerUtil {

    /**
     * Two minutes, used both as the longest listed video and as the recording limit.
     */
    private static final int VIDEO_MAX_SECONDS = 2 * 60;
    private static final int VIDEO_MIN_SECONDS = 3;

    /**
     * Only third-level cids are matched. The first match returns the three names joined as
     * "first>second>third", for example "A>B>C". If nothing matches, it returns an empty string.
     */
    public static String getCategoryNameFromId(String id, List<CategoryAllBean> optionsFirst) {
        for (int i = 0; i < optionsFirst.size(); i++) {
            CategoryAllBean categoryAllBean = optionsFirst.get(i);
            for (int j = 0; j < categoryAllBean.getChildren().size(); j++) {
                CategoryAllBean.ChildrenBeanX childrenBeanX = categoryAllBean.getChildren().get(j);
                for (int k = 0; k < childrenBeanX.getChildren().size(); k++) {
                    CategoryAllBean.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get(k);
                    if (TextUtils.equals(childrenBean.getCid(), id)) {
                        return String.format("%s>%s>%s", categoryAllBean.getName(), childrenBeanX.getName(), childrenBean
                                .getName());
                    }
                }
            }
        }
        return "";
    }

    /**
     * Chooses the path by processing state. Cropped but uncompressed uses the crop output. Any
     * compressed image, cropped or not, uses the compressed output. Otherwise it uses the real
     * path when non-empty, falling back to getPath().
     */
    public static String getUploadPath(LocalMedia localMedia) {
        String filePath;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            filePath = localMedia.getCutPath();
        } else if (localMedia.isCompressed() ||
                localMedia.isCut() && localMedia.isCompressed()) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            filePath = localMedia.getCompressPath();
        } else {
            //都不需要 原图
            filePath = !TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath()
                    : localMedia.getPath();
        }
        return filePath;
    }

    public static void openPicturePicker(Activity activity, List<LocalMedia> selectedList, int maxCount,
                                         boolean isEnableCrop, OnResultCallbackListener callback) {
        // Opens an image-only gallery that preselects selectedList and allows one to maxCount
        // items. When isEnableCrop is true it crops with a draggable 1:1 frame sized 300x300.
        // Compression is off, and the selection is delivered to callback.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .maxSelectNum(maxCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置竖屏显示
                .isPreviewImage(true) // 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true) // 是否显示拍照按钮
                .isMultipleSkipCrop(true) // 多图裁剪时是否支持跳过
                .isMultipleRecyclerAnimation(true) // 多图裁剪底部列表显示动画效果
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(isEnableCrop) // 是否裁剪
                .isCompress(false)// 是否压缩
                .videoMinSecond(VIDEO_MIN_SECONDS) // 视频最短秒数
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步false或异步true 压缩
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .cropImageWideHigh(300, 300)// 裁剪宽高
                .withAspectRatio(1, 1)//裁剪比例 1:1
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(selectedList)// 是否传入已选图片
                .videoMaxSecond(VIDEO_MAX_SECONDS)// 显示多少秒以内的视频
                .videoMinSecond(VIDEO_MIN_SECONDS)// 视频最短秒数
                .recordVideoSecond(VIDEO_MAX_SECONDS)// 视频录制秒数
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .forResult(callback);
    }

    public static void showCategoryPicker(Context context, String id, List<CategoryAllBean> list, OnOptionsSelectListener onOptionsSelectListener) {
        // optionsSecond[i] holds the children of top-level item i, and optionsThirds[i][j] holds
        // the children of its second-level item j. This is the linked shape setPicker expects.
        List<List<CategoryAllBean.ChildrenBeanX>> optionsSecond = new ArrayList<>();
        List<List<List<CategoryAllBean.ChildrenBeanX.ChildrenBean>>> optionsThirds = new ArrayList<>();
        // The indices stay -1 until id is found. Every match sets all three indices off -1, so the
        // first match in depth-first order wins, whether it is a top-level, second-level or
        // third-level cid.
        int firstIndex = -1;
        int secondIndex = -1;
        int thirdIndex = -1;
        for (int i = 0, size = list.size(); i < size; i++) {
            CategoryAllBean categoryAllBean = list.get(i);
            optionsSecond.add(categoryAllBean.getChildren());

            // A top-level match selects that item's first child and first grandchild, giving (i,
            // 0, 0).
            if (id != null && firstIndex == -1 && TextUtils.equals(categoryAllBean.getCid(), id)) {
                firstIndex = i;
                secondIndex = 0;
                thirdIndex = 0;
            }

            List<List<CategoryAllBean.ChildrenBeanX.ChildrenBean>> optionsThird = new ArrayList<>();
            for (int j = 0, size2 = categoryAllBean.getChildren().size(); j < size2; j++) {
                CategoryAllBean.ChildrenBeanX childrenBeanX1 = categoryAllBean.getChildren().get(j);
                optionsThird.add(childrenBeanX1.getChildren());

                // Because a top-level match has already set secondIndex to 0, no later
                // second-level cid can override it.
                if (id != null && secondIndex == -1 && TextUtils.equals(childrenBeanX1.getCid(), id)) {
                    firstIndex = i;
                    secondIndex = j;
                    thirdIndex = 0;
                }
                for (int k = 0, size3 = childrenBeanX1.getChildren().size(); k < size3; k++) {
                    CategoryAllBean.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX1.getChildren().get(k);
                    if (id != null && thirdIndex == -1 && TextUtils.equals(childrenBean.getCid(), id)) {
                        firstIndex = i;
                        secondIndex = j;
                        thirdIndex = k;
                        // The break only leaves the innermost loop; the outer loops keep running
                        // because the option lists must still be built in full.
                        break;
                    }
                }


            }
            optionsThirds.add(optionsThird);
        }

        OptionsPickerView optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, onOptionsSelectListener)
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(21)
                .build();
        optionsPickerView.setPicker(list, optionsSecond, optionsThirds);
        // Unfound levels fall back to 0, so a null or unknown id opens on the first row of each
        // column. For example, an id matching the second child of the third top item gives (2, 1,
        // 0).
        optionsPickerView.setSelectOptions(firstIndex == -1 ? 0 : firstIndex,
                secondIndex == -1 ? 0 : secondIndex,
                thirdIndex == -1 ? 0 : thirdIndex);
        optionsPickerView.show();
    }

}
