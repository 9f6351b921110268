/*
 * Builds a hub screen that combines navigation entries to other screens, a horizontal strip of
 * short videos, a list of ranking users, a strip of three ads and a two-column product grid.
 * initView wires the click handlers and the three RecyclerViews. initViewModel registers observers
 * on three view models and then starts their loads. Video and ranking results are copied into
 * fragment-owned lists and then redrawn through requestModelBuild, while products go straight into
 * emallRvAdapter. That adapter is lateinit, so initView must have assigned it before a product
 * result reaches the observer.
 */
package com.calridex.microkernel.ui.fragment.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentMainSquareBinding
import com.calridex.microkernel.financial.feature.financial.RankingTypeListActivity
import com.calridex.microkernel.financial.feature.financial.listmodel.rankingUserSquare
import com.calridex.microkernel.financial.feature.financial.viewmodel.RankingViewModel
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.live.ui.main.LiveMainActivity
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean
import com.calridex.microkernel.microkernel.model.api.shophome.ShopAdvertisingsBean
import com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity
import com.calridex.microkernel.microkernel.utils.ViewUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.netshop.emall.NewEmallRvAdapter
import com.calridex.microkernel.netshop.merchantshop.MerchantShopActivity
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity
import com.calridex.microkernel.netshop.productlist.ProductListActivity
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.ShortVideoMainViewModel
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.ui.activity.NewEmallActivity
import com.calridex.microkernel.ui.activity.SafeCenterActivity
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration
import com.calridex.microkernel.ui.listmodel.squareVideo
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopHomeViewModel

class MainSquareFragment : BasePermissionFragment<FragmentMainSquareBinding>() {

    /**
     * Backing data for rvShortVideo's model build; the feed observer clears and refills it
     * wholesale, so it always holds only the latest successful result.
     */
    private val videoList = ArrayList<FeedItem>()
    /**
     * Backing data for rvRanking, replaced wholesale on each successful ranking result, including
     * the refresh triggered by tvRefreshRanking.
     */
    private val rankingUserList = ArrayList<RankingUser>()
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, which
     * matters for the product observer in initViewModel.
     */
    lateinit var emallRvAdapter: NewEmallRvAdapter


    private val svMainViewModel by viewModels<ShortVideoMainViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * share this instance and its LiveData.
     */
    private val rankingViewModel by activityViewModels<RankingViewModel>()
    private val shopHomeViewModel by viewModels<ShopHomeViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.clVideo.clickWithDebounce {
            startActivity(Intent(requireContext(), ShortVideoHomeActivity::class.java))
        }
        binding.ivBack.clickWithDebounce {
            requireActivity().finish()
        }
        binding.llRanking.clickWithDebounce {
            startActivity(Intent(requireContext(), RankingTypeListActivity::class.java))
        }
        binding.llLive.clickWithDebounce {
            LiveMainActivity.start(requireActivity())
        }
        binding.llSafe.clickWithDebounce {
            startActivity(Intent(requireContext(), SafeCenterActivity::class.java))
        }
        binding.llLocal.clickWithDebounce {
            NearlyActivity.showNearlyDialog(requireActivity())
        }
        binding.clShop.clickWithDebounce {
            startActivity(Intent(requireContext(), NewEmallActivity::class.java))
        }
        binding.rvShortVideo.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Nested scrolling is turned off on every list here, so none of them dispatches nested
        // scroll events to an enclosing scrolling parent.
        binding.rvShortVideo.isNestedScrollingEnabled = false
        // The block is re-run on every requestModelBuild and emits one model per current videoList
        // entry, keyed by videoId so rebuilds can match models across updates.
        binding.rvShortVideo.withModels {
            videoList.forEach { videoItem ->
                squareVideo {
                    id(videoItem.videoId)
                    video(videoItem)
                    clickListener { _ ->
                        SVPlayListActivity.openPlayListShare(
                            requireContext(), videoItem.videoId, videoItem.userId!!
                        )
                    }
                }
            }
        }

        binding.rvRanking.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRanking.isNestedScrollingEnabled = false
        binding.rvRanking.withModels {
            // The lambda parameter is a RankingUser despite its name; each model is keyed by
            // userID.
            rankingUserList.forEach { videoItem ->
                rankingUserSquare {
                    id(videoItem.userID)
                    model(videoItem)
                    clickListener { _ ->
                        UserDetailActivity.openFriendDetail(
                            requireContext(), videoItem.userID.toString(), 14
                        )
                    }
                }
            }
        }

        binding.rvProduct.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvProduct.isNestedScrollingEnabled = false
        // productsBeanList is still the empty list from its initializer here, so the grid starts
        // empty until the product observer calls setList.
        emallRvAdapter = NewEmallRvAdapter(R.layout.item_shop_emall_layout, productsBeanList)
        // With no item animator, the full-list replacement in setList redraws without change
        // animations.
        binding.rvProduct.setItemAnimator(null)
        // Spacing is given as 8 dp and converted to pixels for the current screen density before
        // being handed to the decoration.
        binding.rvProduct.addItemDecoration(
            GridSpacingItemDecoration(2, ViewUtil.dpToPxInt(requireContext(), 8), true)
        )
        emallRvAdapter.setOnItemClckListener { position ->
            val bean = emallRvAdapter.data[position]
            if (null != bean) {
                ProductDetailsActivity.gotoProductDetailsActivity(activity, bean.productId)
            } else {
                ToastUtils.showToast("数据有误")
            }
        }
        binding.rvProduct.adapter = emallRvAdapter
        binding.tvMoreVideo.clickWithDebounce {
            startActivity(Intent(requireContext(), ShortVideoHomeActivity::class.java))
        }
        binding.tvGoShop.clickWithDebounce {
            startActivity(Intent(requireContext(), NewEmallActivity::class.java))
        }
        binding.tvRefreshRanking.clickWithDebounce {
            // Only re-requests the data; the new users reach the screen through the
            // rankingRandomUserListResult observer.
            rankingViewModel.getRankingRandomUserList()
        }

    }

    private fun onADClick(advertisingsBean: ShopAdvertisingsBean) {
        // Routes on linkType: 1 opens link as an ACTION_VIEW URI, 2 opens product details and 4
        // opens a product list, both with linkValue. Any value without a branch does nothing.
        when (advertisingsBean.linkType) {
            1 -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.action = Intent.ACTION_VIEW
                    val uri = Uri.parse(advertisingsBean.link)
                    intent.data = uri
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                ProductDetailsActivity.gotoProductDetailsActivity(
                    activity, advertisingsBean.linkValue
                )
            }
            3 -> {
                // Type 3 opens the merchant shop with linkValue.
                MerchantShopActivity.goToMerchantShopActivity(
                    activity, advertisingsBean.linkValue
                )
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.action = Intent.ACTION_VIEW
                    val uri = Uri.parse(advertisingsBean.link)
                    intent.data = uri
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

            }
            4 -> {
                ProductListActivity.goToProductListActivity(
                    activity, advertisingsBean.linkValue
                )
            }
        }
    }

    private fun upAdvertisings(advertisingsList: List<ShopAdvertisingsBean>?) {
        // The ad strip needs at least three entries and uses exactly the first three. For example,
        // a list of 5 shows items 0 to 2 and ignores the rest, while a list of 2 hides the strip.
        if (null == advertisingsList || advertisingsList.size < 3) {
            //暂无广告，隐藏布局
            binding.llAdvertiId.visibility = View.GONE
        } else {
            binding.llAdvertiId.visibility = View.VISIBLE
            // Each call installs new click listeners that capture the current list, replacing
            // those set by an earlier result.
            binding.imgAdvertiId.clickWithDebounce {
                onADClick(advertisingsList[0])
            }
            binding.imgAdvertiId1.clickWithDebounce {
                onADClick(advertisingsList[1])
            }
            binding.imgAdvertiId2.clickWithDebounce {
                onADClick(advertisingsList[2])
            }
            ImageLoadManager.loadImage(binding.imgAdvertiId, advertisingsList[0].imgUrl)
            ImageLoadManager.loadImage(binding.imgAdvertiId1, advertisingsList[1].imgUrl)
            ImageLoadManager.loadImage(binding.imgAdvertiId2, advertisingsList[2].imgUrl)
        }
    }

    /**
     * Holds the last product list delivered by the view model; the adapter in initView is created
     * from it.
     */
    private var productsBeanList: List<ProductsBean> = ArrayList()

    override fun initViewModel() {
        super.initViewModel()
        // Observers use the fragment itself as lifecycle owner, so they receive updates only while
        // the fragment is at least started.
        svMainViewModel.feedItemListResult.observe(this) { resource ->
            resource.doSuccess {
                videoList.clear()
                videoList.addAll(it)
                binding.rvShortVideo.requestModelBuild()
            }
        }
        svMainViewModel.recommendVideoIdResult.observe(this) { resource ->
            resource.doSuccess {
                svMainViewModel.clearIdList()
                svMainViewModel.addVideoIdAll(it)
                svMainViewModel.doRefresh()
            }
        }
        rankingViewModel.rankingRandomUserListResult.observe(this) { resource ->
            resource.doSuccess {
                rankingUserList.clear()
                rankingUserList.addAll(it)
                binding.rvRanking.requestModelBuild()
                // An empty result hides the whole ranking block, including the refresh button.
                // Nothing in this fragment makes these views visible again, so a later non-empty
                // result fills rvRanking while it stays hidden.
                if (it.isEmpty()) {
                    binding.tvRanking.visibility = View.GONE
                    binding.tvRefreshRanking.visibility = View.GONE
                    binding.rvRanking.visibility = View.GONE
                    binding.tvRankingBG.visibility = View.GONE
                    binding.vRankingBG.visibility = View.GONE
                }
            }
        }
        shopHomeViewModel.productsListResult.observe(this, { resource ->
            if (resource.status != Status.LOADING) {
                if (resource.data != null) {
                    productsBeanList = resource.data!!
                    emallRvAdapter.loadMoreModule.isEnableLoadMore = false
                    emallRvAdapter.setList(productsBeanList)
                }
            }
        })
        shopHomeViewModel.getmAdvertisingsResult().observe(this) { resource ->
            resource.doSuccess {
                upAdvertisings(it)
            }
        }
        // The four loads start only after all observers above are registered, so their results
        // reach this screen's lists.
        shopHomeViewModel.getProductsListData(1)
        shopHomeViewModel.getAdvertisings()
        svMainViewModel.getRecommendVideoIdList()
        rankingViewModel.getRankingRandomUserList()

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
    }

}
