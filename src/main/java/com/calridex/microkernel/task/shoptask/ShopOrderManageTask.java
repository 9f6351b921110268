/*
 * Wraps the buyer-side order endpoints of ShopBuyerOrderService as LiveData streams of Resource.
 * Each single-call method builds a parameter map and derives request headers from it through
 * EncryptUtil. It then returns the service call from createCall of an anonymous
 * NetworkMicroOnlyResource. Lookup, cancel, delete, receipt and refund-info calls send form
 * bodies, while refund applications and reviews serialise a bean to a JSON body with Gson. The
 * three aggregated methods at the end run a FileManager upload before the matching JSON call. Both
 * steps feed one MediatorLiveData, so a caller observes a single stream that starts at loading and
 * ends with the last step's success or error.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderRefundInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.RefundParameterBean;
import com.calridex.microkernel.microkernel.model.api.shop.SpuComParameterBean;
import com.calridex.microkernel.microkernel.net.service.ShopBuyerOrderService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;
import com.calridex.microkernel.utils.log.SLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both collaborators are built once in the constructor from the given Context, and no per-request
 * state is kept in fields; each method builds its request from its own arguments.
 */
public class ShopOrderManageTask {
    private static final String TAG = "ShopOrderManageTask";
    private ShopBuyerOrderService shopBuyerOrderService;
    private Context mContext;
    private FileManager mFileManager;

    public ShopOrderManageTask(Context context) {
        this.mContext = context;
        // The order service comes from the HttpClientManagerMall singleton's client for this
        // Context.
        this.shopBuyerOrderService = HttpClientManagerMall.getInstance(mContext)
                .getClient()
                .createService(ShopBuyerOrderService.class);
        // FileManager receives the application context rather than the caller's Context, and only
        // the three aggregated submit methods below use it.
        mFileManager = new FileManager(mContext.getApplicationContext());
    }

    /**
     * 买家订单分页接口
     */
    public LiveData<Resource<List<MyOrdersBean>>> getBuyerOrder(final String orderNumber,final String orderStatus,final String page,final String pageSize){
        // The anonymous subclass only supplies createCall; asLiveData returns the Resource stream,
        // with MicroResult as the raw response type and the list as the payload.
        return new NetworkMicroOnlyResource<List<MyOrdersBean>, MicroResult<List<MyOrdersBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<MyOrdersBean>>> createCall() {
                // One map feeds both the encrypted headers and the form body, so header and body
                // are derived from the same four parameters; a null argument is stored as a null
                // value, since HashMap accepts nulls.
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                map.put("orderStatus", orderStatus);
                map.put("page", page);
                map.put("pageSize", pageSize);
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.myOders(headers, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 订单信息
     */
    public LiveData<Resource<OrderInfoBean>> getOrderInfo(final String orderNumber){
        return new NetworkMicroOnlyResource<OrderInfoBean, MicroResult<OrderInfoBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<OrderInfoBean>> createCall() {
                // Same single-key pattern: the order number alone goes into both the headers and
                // the form body.
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.orderInfo(headers, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 取消订单接口
     */
    public LiveData<Resource<Result>> cancelOrder(final String orderNumber){
        // MicroResult is used without a type argument here, while the Resource payload type is
        // Result.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.cancelOrder(headers, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 订单删除
     */
    public LiveData<Resource<Result>> deleteOrder(final String orderNumber){
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // Deletion uses the same single orderNumber form as cancellation, differing only
                // in the service method called.
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.deleteOrder(headers, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 买家确认收货
     */
    public LiveData<Resource<Result>> confirmreceipt(final String orderNumber){
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // Receipt confirmation also sends only the order number as a form field.
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.confirmreceipt(headers, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 1. 检查 imgUrls 是否为 null，如果是，创建一个空列表。
     * 2. 将封装好的 bean 数据转换为 JSON 字符串，作为 JSON 请求体。
     * 3. 通过封装好的参数调用 shopBuyerOrderService 的 orderApplyRefund 发起请求。
     */
    public LiveData<Resource<Result>> orderApplyRefund(final String orderNumber,final String applyMoney,final String returnReason,final List<String> imgUrls){
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // This map stays empty and only feeds the header derivation; the refund parameters
                // travel in the JSON body, so the headers are computed from no fields at all.
                HashMap<String, String> map = new HashMap<>();
                //请求参数封装
                RefundParameterBean bean = new RefundParameterBean();
                bean.setOrderNumber(orderNumber);
                bean.setApplyMoney(applyMoney);
                bean.setReturnReason(returnReason);
                // A null list becomes an empty list, so the JSON carries "imgUrls":[] rather than
                // dropping the field, since Gson omits null fields by default.
                if (imgUrls == null) {
                    bean.setImgUrls(new ArrayList<>());
                }else {
                    bean.setImgUrls(imgUrls);
                }
                //转Json格式
                Gson gson = new Gson();
                String json = gson.toJson(bean);
                // The whole request body is logged at error level under the method name on every
                // call.
                SLog.e("orderApplyRefund", "RequestBody json ====: " + json);
                //发起请求
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                // createJsonRequest sends the serialised bean as the body, unlike the form bodies
                // used by the lookup and status calls above.
                return shopBuyerOrderService.orderApplyRefund(headers, RetrofitUtil.createJsonRequest(json));
            }
        }.asLiveData();
    }

    /**
     * 订单退款信息
     */
    public LiveData<Resource<OrderRefundInfoBean>> orderRefundInfo(final String orderNumber){
        return new NetworkMicroOnlyResource<OrderRefundInfoBean, MicroResult<OrderRefundInfoBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<OrderRefundInfoBean>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.orderRefundInfo(headers, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 买家退款单取消接口
     */
    public LiveData<Resource<Result>> orderCancelRefund(final String refundNo){
        // Keyed by refundNo rather than orderNumber, so the caller must hold the refund number for
        // this call.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("refundNo", refundNo);
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.orderCancelRefund(headers, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 商品评价
     */
    public LiveData<Resource<Result>> orderSpucomment(final String orderNumber,final String detailId,final String content,final String score,final boolean isAnonymous,final List<String> imgUrls){
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // As in orderApplyRefund, the empty map exists only to produce headers, and all
                // review fields go into the JSON body.
                HashMap<String, String> map = new HashMap<>();
                //请求参数封装
                SpuComParameterBean bean = new SpuComParameterBean();
                bean.setOrderNumber(orderNumber);
                bean.setDetailId(detailId);
                bean.setContent(content);
                bean.setScore(score);
                // The anonymous flag is serialised by Gson as a JSON boolean, while score stays a
                // string because the parameter is a String.
                bean.setIsAnonymous(isAnonymous);
                // Null images become an empty array in the JSON, matching the no-image path of
                // submitSpucomment, which passes null here.
                if (imgUrls == null) {
                    bean.setImgUrls(new ArrayList<>());
                }else {
                    bean.setImgUrls(imgUrls);
                }
                //转Json格式
                Gson gson = new Gson();
                String json = gson.toJson(bean);
                SLog.e("orderSpucomment", "RequestBody json ====: " + json);
                //发起请求
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.orderSpucomment(headers, RetrofitUtil.createJsonRequest(json));
            }
        }.asLiveData();
    }

    /**
     * 商品评价带视频
     */
    public LiveData<Resource<Result>> orderSpucommentVideo(final String orderNumber,final String detailId,final String content,final String score,final boolean isAnonymous,final String videoPath){
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // Headers again come from an empty map, while the review travels as JSON.
                HashMap<String, String> map = new HashMap<>();
                //请求参数封装
                SpuComParameterBean bean = new SpuComParameterBean();
                bean.setOrderNumber(orderNumber);
                bean.setDetailId(detailId);
                bean.setContent(content);
                bean.setScore(score);
                bean.setIsAnonymous(isAnonymous);
                // The image list is always empty on this path; the bean is otherwise filled
                // exactly as in orderSpucomment, and the same service method posts it.
                bean.setImgUrls(new ArrayList<>());
                //转Json格式
                Gson gson = new Gson();
                String json = gson.toJson(bean);
                SLog.e("orderSpucomment", "RequestBody json ====: " + json);
                //发起请求
                Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
                return shopBuyerOrderService.orderSpucomment(headers, RetrofitUtil.createJsonRequest(json));
            }
        }.asLiveData();
    }





    /*       聚合接口封装       */

    /**
     * 提交退货退款申请
     */
    public LiveData<Resource<Result>> submitOrderApplyRefund(final String orderNumber, final String applyMoney, final String returnReason, final List<String> list) {
        // The mediator is returned at once already holding loading; later values come only from
        // the sources attached below.
        MediatorLiveData<Resource<Result>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        // With no files there is nothing to upload, so the refund request goes straight out with
        // null, which orderApplyRefund turns into an empty image list.
        if (list == null || list.size() == 0) {
            final LiveData<Resource<Result>> publishResult = orderApplyRefund(orderNumber, applyMoney, returnReason, null);
            result.addSource(publishResult,
                    new Observer<Resource<Result>>() {
                        @Override
                        public void onChanged(Resource<Result> resource) {
                            // Loading updates are ignored; any other status detaches the source
                            // before the value is handled, so later emissions from that source
                            // never reach the mediator.
                            if (resource.status == Status.LOADING) {
                                //nothing...
                            } else {
                                result.removeSource(publishResult);
                            }
                            if (resource.status == Status.ERROR) {
                                // An error is rewrapped as a new Resource that keeps data, code
                                // and message, while success is forwarded unchanged.
                                result.setValue(new Resource<>(Status.ERROR, resource.data, resource.code, resource.message));
                            } else if (resource.status == Status.SUCCESS) {
                                result.setValue(resource);
                            }
                        }
                    });
        } else {
            // Local files are uploaded first; on success the upload's data is taken as the image
            // URL list sent with the refund.
            final LiveData<Resource<List<String>>> uploadResult = mFileManager.uploadRequestRefund(list);
            result.addSource(uploadResult,
                    new Observer<Resource<List<String>>>() {
                        @Override
                        public void onChanged(Resource<List<String>> resource) {
                            if (resource.status == Status.LOADING) {
                                //nothing...
                            } else {
                                result.removeSource(uploadResult);
                            }
                            if (resource.status == Status.ERROR) {
                                // The raw Resource constructor lets the upload's List data pass
                                // into a Result stream unchecked, keeping the upload's code and
                                // message.
                                result.setValue(new Resource(Status.ERROR, resource.data, resource.code, resource.message));
                            } else if (resource.status == Status.SUCCESS) {
                                // The refund request is created only after the upload succeeds and
                                // joins the same mediator. For two images the observer sees
                                // loading, then either the upload error or the refund call's final
                                // error or success.
                                final LiveData<Resource<Result>> data = orderApplyRefund(orderNumber, applyMoney, returnReason, resource.data);
                                result.addSource(data,
                                        new Observer<Resource<Result>>() {
                                            @Override
                                            public void onChanged(Resource<Result> r) {
                                                if (r.status == Status.LOADING) {
                                                    //nothing...
                                                } else {
                                                    // Once the refund call completes, its removal leaves
                                                    // the mediator with no sources; the upload source
                                                    // was already removed.
                                                    result.removeSource(data);
                                                }
                                                if (r.status == Status.ERROR) {
                                                    result.setValue(new Resource<>(Status.ERROR, r.data, r.code, r.message));
                                                } else if (r.status == Status.SUCCESS) {
                                                    result.setValue(r);
                                                }
                                            }
                                        });
                            }
                        }
                    });
        }
        return result;
    }

    /**
     * 提交商品评论
     */
    public LiveData<Resource<Result>> submitSpucomment(final String orderNumber, final String detailId, final String content, final String score, final boolean isAnonymous, final List<String> list) {
        // Follows the same staged flow as submitOrderApplyRefund, with the image upload going
        // through uploadProductReviewImages and the publish going through orderSpucomment.
        MediatorLiveData<Resource<Result>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        // No files means the review is posted directly with null images, which orderSpucomment
        // sends as an empty array.
        if (list == null || list.size() == 0) {
            final LiveData<Resource<Result>> publishResult = orderSpucomment(orderNumber, detailId, content, score, isAnonymous, null);
            result.addSource(publishResult,
                    new Observer<Resource<Result>>() {
                        @Override
                        public void onChanged(Resource<Result> resource) {
                            if (resource.status == Status.LOADING) {
                                //nothing...
                            } else {
                                result.removeSource(publishResult);
                            }
                            if (resource.status == Status.ERROR) {
                                result.setValue(new Resource<>(Status.ERROR, resource.data, resource.code, resource.message));
                            } else if (resource.status == Status.SUCCESS) {
                                result.setValue(resource);
                            }
                        }
                    });
        } else {
            // Review images go through their own FileManager upload, separate from the refund
            // image upload.
            final LiveData<Resource<List<String>>> uploadResult = mFileManager.uploadProductReviewImages(list);
            result.addSource(uploadResult,
                    new Observer<Resource<List<String>>>() {
                        @Override
                        public void onChanged(Resource<List<String>> resource) {
                            if (resource.status == Status.LOADING) {
                                //nothing...
                            } else {
                                result.removeSource(uploadResult);
                            }
                            if (resource.status == Status.ERROR) {
                                result.setValue(new Resource(Status.ERROR, resource.data, resource.code, resource.message));
                            } else if (resource.status == Status.SUCCESS) {
                                // The uploaded URLs replace the local list, so the review body
                                // never carries the caller's original paths.
                                final LiveData<Resource<Result>> data = orderSpucomment(orderNumber, detailId, content, score, isAnonymous, resource.data);
                                result.addSource(data,
                                        new Observer<Resource<Result>>() {
                                            @Override
                                            public void onChanged(Resource<Result> r) {
                                                if (r.status == Status.LOADING) {
                                                    //nothing...
                                                } else {
                                                    result.removeSource(data);
                                                }
                                                if (r.status == Status.ERROR) {
                                                    result.setValue(new Resource<>(Status.ERROR, r.data, r.code, r.message));
                                                } else if (r.status == Status.SUCCESS) {
                                                    result.setValue(r);
                                                }
                                            }
                                        });
                            }
                        }
                    });
        }
        return result;
    }

    /**
     * 提交商品评论带视频，先上传视频再提交评论
     */
    public LiveData<Resource<Result>> uploadSpucommentVideo(final String orderNumber, final String detailId, final String content, final String score, final boolean isAnonymous, final String path) {
        MediatorLiveData<Resource<Result>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        // A null or empty path fails at once via Resource.error(-2, null), so no upload or request
        // is made and the mediator never gets a source.
        if (path == null || path.isEmpty()) {
            result.setValue(Resource.error(-2, null));
        } else {
            // The video upload yields a single String rather than a list.
            final LiveData<Resource<String>> uploadResult = mFileManager.uploadProductReviewVideo(path);
            result.addSource(uploadResult,
                    new Observer<Resource<String>>() {
                        @Override
                        public void onChanged(Resource<String> resource) {
                            if (resource.status == Status.LOADING) {
                                //nothing...
                            } else {
                                result.removeSource(uploadResult);
                            }
                            if (resource.status == Status.ERROR) {
                                result.setValue(new Resource(Status.ERROR, resource.data, resource.code, resource.message));
                            } else if (resource.status == Status.SUCCESS) {
                                // The upload's String data is passed as the videoPath argument;
                                // the publish step then follows the same error and success
                                // handling as the image flows.
                                final LiveData<Resource<Result>> publishResult = orderSpucommentVideo(orderNumber, detailId, content, score, isAnonymous, resource.data);
                                result.addSource(publishResult,
                                        new Observer<Resource<Result>>() {
                                            @Override
                                            public void onChanged(Resource<Result> r) {
                                                if (r.status == Status.LOADING) {
                                                    //nothing...
                                                } else {
                                                    result.removeSource(publishResult);
                                                }
                                                if (r.status == Status.ERROR) {
                                                    result.setValue(new Resource<>(Status.ERROR, r.data, r.code, r.message));
                                                } else if (r.status == Status.SUCCESS) {
                                                    result.setValue(r);
                                                }
                                            }
                                        });
                            }
                        }
                    });
        }
        return result;
    }
}
