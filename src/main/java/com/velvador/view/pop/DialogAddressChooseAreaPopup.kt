/*
 * Shows a bottom-sized dialog where the user picks a province, then a city, then an area, from a
 * list read out of the "city.json" asset. onCreate loads that list through initData and getJson,
 * then wires three lists, one per level. Each tap fills the next level's adapter from the chosen
 * item's nested list and swaps which list and marker view are shown. The chosen names are kept in
 * shared string fields, and the final area tap closes the dialog and hands the province, city and
 * area names and the area code to the listener. The province, city and area headers let the user
 * step back to an earlier level.
 */
package com.velvador.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.bean.ProvinceInfoBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DialogAddressChooseAreaPopup(
    context: AppCompatActivity,
    private var mOnClickListener: OnClickListener?
) : BaseDialogViewModel<BaseViewModel>(context) {

    /**
     * Must run before the province adapter is filled in onCreate, since it replaces provinceList
     * with the parsed nested province, city and area tree.
     */
    fun initData() {
        val areaInfo = getJson(this.hostActivity, "city.json")
        provinceList = Gson().fromJson(
            areaInfo,
            object : TypeToken<ArrayList<ProvinceInfoBean>>() {}.type
        )
        LogUtils.d(provinceList.toString())
    }

    /**
     * Reads a whole asset file as one string; fileName must be non-null because of the !! below.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        // On an IOException the trace is printed and whatever text was read so far is returned,
        // which can be an empty string.
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            // readLine strips line breaks, so lines are joined with no separator; JSON still
            // parses because newlines there are only whitespace.
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    /**
     * All three adapters bind only the item's name into the same row layout, so the levels look
     * alike.
     */
    class ProvinceAdapter : BaseQuickAdapter<ProvinceInfoBean, BaseViewHolder>(R.layout.item_choose_area_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ProvinceInfoBean) {
            holder.setText(R.id.tv_title, item.name)
        }
    }

    class CityAdapter : BaseQuickAdapter<ProvinceInfoBean.CityInfoBean, BaseViewHolder>(R.layout.item_choose_area_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ProvinceInfoBean.CityInfoBean) {
            holder.setText(R.id.tv_title, item.name)
        }
    }

    private val provinceAdapter: ProvinceAdapter by lazy {
        ProvinceAdapter()
    }
    /**
     * Views are looked up lazily, so they resolve only after the popup content exists, on first
     * use in onCreate.
     */
    val rv_province: RecyclerView by lazy { findViewById(R.id.rv_province) }
    val rv_city: RecyclerView by lazy { findViewById(R.id.rv_city) }
    val rv_area: RecyclerView by lazy { findViewById(R.id.rv_area) }
    val v_province: View by lazy { findViewById(R.id.v_province) }
    val v_area: View by lazy { findViewById(R.id.v_area) }
    val v_city: View by lazy { findViewById(R.id.v_city) }
    val tv_province: TextView by lazy { findViewById(R.id.tv_province) }
    val tv_city: TextView by lazy { findViewById(R.id.tv_city) }
    val tv_area: TextView by lazy { findViewById(R.id.tv_area) }
    val iv_cancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    /**
     * Parsed tree of provinces, each holding its cities and their areas.
     */
    var provinceList: ArrayList<ProvinceInfoBean> = arrayListOf()

    private val cityAdapter: CityAdapter by lazy {
        CityAdapter()
    }
    var cityList: ArrayList<ProvinceInfoBean.CityInfoBean> = arrayListOf()

    class AreaAdapter :
        BaseQuickAdapter<ProvinceInfoBean.CityInfoBean.AreaInfoBean, BaseViewHolder>(R.layout.item_choose_area_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ProvinceInfoBean.CityInfoBean.AreaInfoBean) {
            holder.setText(R.id.tv_title, item.name)
        }
    }

    var areaList: ArrayList<ProvinceInfoBean.CityInfoBean.AreaInfoBean> = arrayListOf()
    /**
     * Selection state shared by the three click handlers; address gathers the chosen names one
     * after another, while province, city and area hold each level's name.
     */
    private var address = ""
    private var province = ""
    private var city = ""
    private var area = ""

    private val areaAdapter: AreaAdapter  by lazy {
        AreaAdapter()
    }

    /**
     * Adapters get their layout managers before data is set; the province list is shown first, and
     * the city and area lists start empty until a parent is tapped.
     */
    override fun onCreate() {
        super.onCreate()
        initData()


        rv_province.init(LinearLayoutManager(hostActivity), provinceAdapter)
        provinceAdapter.setList(provinceList)
        rv_city.init(LinearLayoutManager(hostActivity), cityAdapter)
        rv_area.init(LinearLayoutManager(hostActivity), areaAdapter)

        // A province tap shows only the city list and its marker, and loads that province's cities
        // into cityAdapter.
        provinceAdapter.setNbOnItemClickListener { adapter, view, position ->
            rv_province.visibility = View.GONE
            rv_area.visibility = View.GONE
            rv_city.visibility = View.VISIBLE
            v_province.visibility = View.GONE
            v_area.visibility = View.GONE
            v_city.visibility = View.VISIBLE
            tv_province.text = provinceAdapter.data[position].name
            // Puts the placeholder prompt in the city header until a city is chosen.
            tv_city.text = "请选择"
            address = provinceAdapter.data[position].name
            province = provinceAdapter.data[position].name
            cityAdapter.setList(provinceAdapter.data[position].cityList)
        }

        // A city tap shows only the area list and its marker, and loads that city's areas into
        // areaAdapter.
        cityAdapter.setNbOnItemClickListener { adapter, view, position ->
            rv_province.visibility = View.GONE
            rv_area.visibility = View.VISIBLE
            rv_city.visibility = View.GONE
            v_province.visibility = View.GONE
            v_area.visibility = View.VISIBLE
            v_city.visibility = View.GONE
            tv_city.text = cityAdapter.data[position].name
            tv_area.text = "请选择"
            // Adds the city name to the province name already stored by the province tap.
            address =address + cityAdapter.data[position].name
            city = cityAdapter.data[position].name
            areaAdapter.setList(cityAdapter.data[position].areaList)
        }

        // An area tap ends the flow: the dialog closes and the listener receives the three names
        // plus the area's code.
        areaAdapter.setNbOnItemClickListener { adapter, view, position->
            address = address + areaAdapter.data[position].name
            area = areaAdapter.data[position].name
            tv_area.text = areaAdapter.data[position].name
            dismiss()
            // mOnClickListener must be non-null here because of the !! operator.
            mOnClickListener!!.clickConfirm(province, city, area, areaAdapter.data[position].code)
        }
        iv_cancel.setOnClickListener {
            dismiss()
        }
        // Going back to the province level clears the city and area headers, but the stored
        // selection strings are left as they are.
        tv_province.setOnClickListener {
            rv_province.visibility = View.VISIBLE
            rv_area.visibility = View.GONE
            rv_city.visibility = View.GONE
            v_province.visibility = View.VISIBLE
            v_area.visibility = View.GONE
            v_city.visibility = View.GONE
            tv_city.text = ""
            tv_area.text = ""
        }
        // Going back to the city level shows the city list for the province last chosen and clears
        // only the area header.
        tv_city.setOnClickListener {
            rv_city.visibility = View.VISIBLE
            rv_province.visibility = View.GONE
            rv_area.visibility = View.GONE
            v_province.visibility = View.GONE
            v_area.visibility = View.GONE
            v_city.visibility = View.VISIBLE
            tv_area.text = ""
        }
        // Shows the area list again without changing the marker views.
        tv_area.setOnClickListener {
            rv_area.visibility = View.VISIBLE
            rv_province.visibility = View.GONE
            rv_city.visibility = View.GONE
        }

    }

    override fun getImplLayoutId() = R.layout.dialog_address_choose_area_layout

    /**
     * Height is 60% of the real screen height; for example, 2400 px gives 1440.
     */
    override fun getPopupHeight(): Int = (DensityUtil.getRealScreenHeight(hostActivity) * 0.6).toInt()

    /**
     * Callback for the final choice of names and area code; the cancel button closes the dialog
     * without calling it.
     */
    interface OnClickListener {
        fun clickConfirm(province: String, city: String, area: String, code: String)
    }
}
