/*
 * Provides a filter bar of five tabs above a content area. Tabs one to three open one shared
 * dropdown popup that shows a linked three-level list for region, industry or position. Taps in
 * those lists write ids into a single LinkConditionBean, and confirm hands that bean to the
 * Onconfirm listener. Tabs four and five open a small EasyPopupw menu that reports an integer code
 * instead. The three source lists live in static Constants fields; when one is empty, ConfigModel
 * requests it and the ConfigEvent reply, received over EventBus, stores it there for the next tab
 * tap.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.mizhi.R;
import com.work.mizhi.activity.BaseActivity;
import com.work.mizhi.bean.CityBean;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.bean.LinkConditionBean;
import com.work.mizhi.bean.PositionBean;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.event.ConfigEvent;
import com.work.mizhi.model.ConfigModel;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.net.NetworkUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkageView extends RelativeLayout {
    private View menuView,select1View,select2View,select3View,select4View,select5View,selectLayout;
    private TextView indexTxt1,indexTxt2,indexTxt3,indexTxt4,indexTxt5;
    private ImageView indexImg1,indexImg2,indexImg3,indexImg4,indexImg5;
    private Context mContext;
    private PopupWindow popu;
    private View cityView,industryView,positionView;
    /**
     * Nine lists in the popup: a is the region panel, b the industry panel and c the position
     * panel; 1, 2 and 3 are the top, middle and bottom levels of each panel.
     */
    private LinkListView listviewa1,listviewa2,listviewa3,listviewb1,listviewb2,listviewb3,listviewc1,listviewc2,listviewc3;
    /**
     * Created by initData only when the network check passes, so it stays null otherwise.
     */
    private ConfigModel configModel=null;
    /**
     * One instance kept for the view's whole life and changed in place by every list tap; cancel
     * and dismiss do not reset it, so earlier picks carry over to the next confirm.
     */
    private LinkConditionBean lcbean=new LinkConditionBean();
    // Parent entries whose children are currently shown in the level-2 and level-3 lists.
    private CityBean curProvince,curCity;
    /**
     * Same role as curProvince and curCity, for the industry and position panels.
     */
    private IndustryBean curIndustry1,curIndustry2;
    private PositionBean curPosition1,curPosition2;
    private TextView cancelTxt,confirmTxt;
    /**
     * Optional listener; each callback site checks for null, so without one the buttons only close
     * the popups.
     */
    private Onconfirm confirm;
    public LinkageView(Context context) {
        super(context);
        this.initView(context);
    }
    public LinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }
    public LinkageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }
    public LinkageView(Context context, AttributeSet attrs, int defStyle,
                       int defRes) {
        super(context, attrs, defStyle,defRes);
        this.initView(context);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView already registers during construction, and EventBus rejects a second
        // registration of the same subscriber, so this check only re-registers after a detach.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here stops ConfigEvent delivery while the view is off screen;
        // onAttachedToWindow registers it again when it returns.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Clears the highlighted row in all nine lists but leaves lcbean's ids untouched. Level-2 and
     * level-3 taps still resolve their parents from the entries whose children are shown.
     */
    public void UpDaState(){
        listviewa1.setSelectedPosition(-1);
        listviewa2.setSelectedPosition(-1);
        listviewa3.setSelectedPosition(-1);
        listviewb1.setSelectedPosition(-1);
        listviewb2.setSelectedPosition(-1);
        listviewb3.setSelectedPosition(-1);
        listviewc1.setSelectedPosition(-1);
        listviewc2.setSelectedPosition(-1);
        listviewc3.setSelectedPosition(-1);
    }
    private void initView(Context context){
        this.mContext=context;
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Passing this as the root attaches the tab layout as children of this RelativeLayout, so
        // the returned view is this view itself.
        View view = inflate(mContext, R.layout.linkageview,this);
        menuView=view.findViewById(R.id.menuView);

        select1View=view.findViewById(R.id.select1View);
        select2View=view.findViewById(R.id.select2View);
        select3View=view.findViewById(R.id.select3View);

        select4View=view.findViewById(R.id.select4View);
        select5View=view.findViewById(R.id.select5View);
        indexTxt1= (TextView) view.findViewById(R.id.indexTxt1);
        indexTxt2= (TextView) view.findViewById(R.id.indexTxt2);
        indexTxt3= (TextView) view.findViewById(R.id.indexTxt3);
        indexTxt4= (TextView) view.findViewById(R.id.indexTxt4);
        indexTxt5= (TextView) view.findViewById(R.id.indexTxt5);
        indexImg1= (ImageView) view.findViewById(R.id.indexImg1);
        indexImg2= (ImageView) view.findViewById(R.id.indexImg2);
        indexImg3= (ImageView) view.findViewById(R.id.indexImg3);
        indexImg4= (ImageView) view.findViewById(R.id.indexImg4);
        indexImg5= (ImageView) view.findViewById(R.id.indexImg5);

        // Order matters: CreatePop must run before onclickener, because the listeners are set on
        // views found in the popup layout.
        CreatePop();
        initData();
        onclickener();

    }
    private void CreatePop(){
        View v= View.inflate(mContext, R.layout.linkageview_pop, null);
        // The popup is full width and as tall as its content; it is built once and reused for all
        // three list tabs.
        popu = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        selectLayout=v.findViewById(R.id.selectLayout);

        cityView=v.findViewById(R.id.cityView);
        industryView=v.findViewById(R.id.industryView);
        positionView=v.findViewById(R.id.positionView);

        listviewa1= (LinkListView) v.findViewById(R.id.listviewa1);
        listviewa2= (LinkListView) v.findViewById(R.id.listviewa2);
        listviewa3= (LinkListView) v.findViewById(R.id.listviewa3);

        listviewb1= (LinkListView) v.findViewById(R.id.listviewb1);
        listviewb2= (LinkListView) v.findViewById(R.id.listviewb2);
        listviewb3= (LinkListView) v.findViewById(R.id.listviewb3);

        listviewc1= (LinkListView) v.findViewById(R.id.listviewc1);
        listviewc2= (LinkListView) v.findViewById(R.id.listviewc2);
        listviewc3= (LinkListView) v.findViewById(R.id.listviewc3);

        cancelTxt= (TextView) v.findViewById(R.id.cancelTxt);
        confirmTxt= (TextView) v.findViewById(R.id.confirmTxt);
        popu.setFocusable(true);
        popu.setOutsideTouchable(false);
        // 设置透明背景
        ColorDrawable cd = new ColorDrawable(0x0000);
        popu.setBackgroundDrawable(cd);
        // Any dismissal, including one not caused by the buttons, resets the tab highlights and
        // hides the panels.
        popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AlldisIndex();
            }
        });

    }
    private void showPop(){
        popu.showAsDropDown(menuView);
    }

    private void initData(){
        // With no network nothing is requested and no loading indicator is shown; a later tab tap
        // calls this again.
        if(!NetworkUtils.IsNetWorkEnable(mContext))
            return;
        // Each missing list shows the loading indicator and starts its own request; replies arrive
        // in getConfigData. The casts require the hosting Context to be a BaseActivity.
        configModel=new ConfigModel();
        if(Constants.cityList==null||Constants.cityList.size()<=0) {
            ((BaseActivity) mContext).showAnalysis();
            configModel.getCityList();
        }
        if(Constants.industryList==null||Constants.industryList.size()<=0) {
            ((BaseActivity) mContext).showAnalysis();
            configModel.getIndustryList();
        }
        if(Constants.positionList==null||Constants.positionList.size()<=0) {
            ((BaseActivity) mContext).showAnalysis();
            configModel.getPositionList();
        }

    }
    private void onclickener(){

        // Tapping the popup's backdrop closes it without calling the listener, leaving lcbean as
        // it was.
        selectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlldisIndex();
                popu.dismiss();
            }
        });
        confirmTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the live lcbean field, so later taps in the lists keep
                // changing the object it holds.
                AlldisIndex();
                if(confirm!=null)
                    confirm.OnClickConfirm(lcbean);
                popu.dismiss();

                Log.e("akuy_query","!@#$"+ GsonUtil.getJson(lcbean));
            }
        });
        cancelTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlldisIndex();
                if(confirm!=null)
                    confirm.OnClickCancel();
                popu.dismiss();
            }
        });
        select1View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the region list is loaded, the panel is filled (first time only), the tabs
                // reset, tab 1 is marked and the popup opens. Otherwise a fetch starts, and since
                // getConfigData only stores the list, the user must tap the tab again once it
                // arrives.
                if(Constants.cityList!=null&&Constants.cityList.size()>0) {
                    UpDataCity(Constants.cityList);
                    AlldisIndex();
                    IndexSelect(1);
                    showPop();
                }else
                    initData();
            }
        });
        select2View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as tab 1 for the industry panel.
                if(Constants.industryList!=null&&Constants.industryList.size()>0) {
                    UpDataIndustry(Constants.industryList);
                    AlldisIndex();
                    IndexSelect(2);
                    showPop();
                }else
                    initData();
            }
        });
        select3View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as tab 1 for the position panel.
                if(Constants.positionList!=null&&Constants.positionList.size()>0) {
                    UpDataPosition(Constants.positionList);
                    AlldisIndex();
                    IndexSelect(3);
                    showPop();
                }else
                    initData();
            }
        });

        select4View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlldisIndex();
                IndexSelect(4);
                // Tab 4 anchors its menu on the tab-3 label with menu type 1, not on the tapped
                // view.
                showPop(indexTxt3,1);
            }
        });

        select5View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlldisIndex();
                IndexSelect(5);
                // Tab 5 anchors its menu on the tapped view and uses menu type 2.
                showPop(v,2);
            }
        });
        listviewa1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter position p is read as data index p-1, so a tap at position 3 picks entry
                // 2.
                position=position-1;
                CityBean bean= (CityBean) listviewa1.getData().get(position);
                lcbean.setProvince_id(bean.getId());
                // Picking a province clears the lower ids, so the bean holds only the province
                // until a city or district is tapped.
                lcbean.setCity_id("");
                lcbean.setDistrict_id("");
                listviewa2.updateView(bean.getCityList());
                // The first city is shown as the default middle level and its districts fill the
                // bottom list. This requires the province to have at least one city.
                listviewa3.updateView(((CityBean) bean.getCityList().get(0)).getCityList());
                curProvince=bean;
                // curCity is set to that default city so a district tap without a city tap still
                // resolves a city id.
                curCity=(CityBean) bean.getCityList().get(0);
                listviewa1.setSelectedPosition(position);
            }
        });
        listviewa1.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Clear callback for the top level: it empties both lower lists and all three
                // region ids. curProvince and curCity keep their old values.
                listviewa2.updateView(null);
                listviewa3.updateView(null);
                lcbean.setProvince_id("");
                lcbean.setCity_id("");
                lcbean.setDistrict_id("");
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });
        listviewb1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                IndustryBean bean= (IndustryBean) listviewb1.getData().get(position);
                // Industry ids are turned into Strings by concatenation before they are stored. As
                // with the region panel, the first child is shown by default and must exist.
                lcbean.setField_idsa(bean.getId()+"");
                lcbean.setField_idsb("");
                lcbean.setField_idsc("");
                listviewb2.updateView(bean.getList());
                listviewb3.updateView(((IndustryBean) bean.getList().get(0)).getList());
                curIndustry1=bean;
                curIndustry2=(IndustryBean) bean.getList().get(0);
                listviewb1.setSelectedPosition(position);
            }
        });
        listviewb1.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Clears every industry level and both lower industry lists; curIndustry1 and
                // curIndustry2 are left as they were.
                lcbean.setField_idsa("");
                lcbean.setField_idsb("");
                lcbean.setField_idsc("");
                listviewb2.updateView(null);
                listviewb3.updateView(null);
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });

        listviewc1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                PositionBean bean= (PositionBean) listviewc1.getData().get(position);
                // Position panel follows the same pattern: top id set, lower ids cleared, first
                // child shown by default.
                lcbean.setDept_idsa(bean.getId()+"");
                lcbean.setDept_idsb("");
                lcbean.setDept_idsc("");
                listviewc2.updateView(bean.getList());
                listviewc3.updateView(((PositionBean) bean.getList().get(0)).getList());
                curPosition1=bean;
                curPosition2=(PositionBean) bean.getList().get(0);
                listviewc1.setSelectedPosition(position);
            }
        });
        listviewc1.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Clears every position level and both lower position lists.
                lcbean.setDept_idsa("");
                lcbean.setDept_idsb("");
                lcbean.setDept_idsc("");
                listviewc2.updateView(null);
                listviewc3.updateView(null);
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });

        listviewa2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                CityBean bean= (CityBean) listviewa2.getData().get(position);
                // The province id is read again from the province whose cities are shown here.
                lcbean.setProvince_id(curProvince.getId());
                // Example: tap a city while curProvince holds province P; the bean becomes P, that
                // city and an empty district, and the bottom list shows the city's districts.
                lcbean.setCity_id(bean.getId());
                // Updated so bottom-level taps rebuild the city id from this city.
                curCity=bean;
                lcbean.setDistrict_id("");
                listviewa3.updateView(bean.getCityList());
                listviewa2.setSelectedPosition(position);
            }
        });
        listviewa2.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Clearing the middle level keeps the province id but drops the city and district
                // and empties the bottom list.
                lcbean.setCity_id("");
                lcbean.setDistrict_id("");
                listviewa3.updateView(null);
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });
        listviewb2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                IndustryBean bean= (IndustryBean) listviewb2.getData().get(position);
                // Rebuilds the first-level id from the entry whose children are shown rather than
                // trusting lcbean, since a clear callback may have emptied it.
                lcbean.setField_idsa(curIndustry1.getId()+"");
                lcbean.setField_idsb(bean.getId()+"");
                curIndustry2=bean;
                lcbean.setField_idsc("");

                // The bottom list now shows this entry's children, and later bottom taps take
                // their middle id from curIndustry2.
                listviewb3.updateView(bean.getList());
                listviewb2.setSelectedPosition(position);
            }
        });
        listviewb2.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Keeps the top industry id; only the middle and bottom ids and the bottom list
                // are cleared.
                lcbean.setField_idsb("");
                lcbean.setField_idsc("");

                listviewb3.updateView(null);
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });

        listviewc2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                PositionBean bean= (PositionBean) listviewc2.getData().get(position);
                // Same parent lookup as the industry branch.
                lcbean.setDept_idsa(curPosition1.getId()+"");
                lcbean.setDept_idsb(bean.getId()+"");
                curPosition2=bean;
                lcbean.setDept_idsc("");

                // Bottom list follows the chosen middle entry, and curPosition2 records it for
                // bottom-level taps.
                listviewc3.updateView(bean.getList());
                listviewc2.setSelectedPosition(position);
            }
        });
        listviewc2.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Keeps the top position id; drops the lower two and empties the bottom list.
                lcbean.setDept_idsb("");
                lcbean.setDept_idsc("");

                listviewc3.updateView(null);
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });
        listviewa3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                // Here the highlight is set before the entry is read, the reverse of the upper
                // levels' order.
                listviewa3.setSelectedPosition(position);
                CityBean bean= (CityBean) listviewa3.getData().get(position);
                // Province and city ids are both read back from the entries whose children are
                // shown here.
                lcbean.setProvince_id(curProvince.getId());
                lcbean.setCity_id(curCity.getId());
                // All three ids are written at once, so a district pick always yields a full
                // province, city and district set, even after a clear callback.
                lcbean.setDistrict_id(bean.getId());

            }
        });
        listviewa3.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Only the district id is cleared; province and city stay set.
                lcbean.setDistrict_id("");
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object, Object object2) {

            }
        });
        listviewb3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                listviewb3.setSelectedPosition(position);
                IndustryBean bean= (IndustryBean) listviewb3.getData().get(position);
                // Rebuilds all three industry ids from the shown parents and the tapped entry.
                lcbean.setField_idsa(curIndustry1.getId()+"");
                lcbean.setField_idsb(curIndustry2.getId()+"");
                lcbean.setField_idsc(bean.getId()+"");
            }
        });
        listviewb3.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Drops only the bottom industry id.
                lcbean.setField_idsc("");
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });
        listviewc3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position=position-1;
                listviewc3.setSelectedPosition(position);
                PositionBean bean= (PositionBean) listviewc3.getData().get(position);
                // Rebuilds all three position ids from the shown parents and the tapped entry.
                lcbean.setDept_idsa(curPosition1.getId()+"");
                lcbean.setDept_idsb(curPosition2.getId()+"");
                lcbean.setDept_idsc(bean.getId()+"");
            }
        });
        listviewc3.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int i, Object object) {
                // Drops only the bottom position id.
                lcbean.setDept_idsc("");
            }

            @Override
            public void onItemLongClick(int i, Object object) {

            }

            @Override
            public void onActionClick(ActionTypeEnum actionTypeEnum, int i, Object object,Object object2) {

            }
        });

    }
    /**
     * Fills the region panel only while its top list is empty, so reopening the tab keeps what the
     * user has browsed. It preselects the first province and its first city as the shown parents;
     * the list and that first province's city list must both be non-empty.
     */
    public void UpDataCity(List<CityBean> list){
        if(listviewa1.getData().size()==0){
            listviewa1.updateView(list);
            curProvince=list.get(0);
            curCity=(CityBean) list.get(0).getCityList().get(0);
            listviewa2.updateView(list.get(0).getCityList());
            listviewa3.updateView(((CityBean) list.get(0).getCityList().get(0)).getCityList());
        }
    }
    /**
     * Same first-fill rule for the industry panel; the list and the first entry's children must be
     * non-empty.
     */
    public void UpDataIndustry(List<IndustryBean> list){
        if(listviewb1.getData().size()==0){
            listviewb1.updateView(list);
            curIndustry1=list.get(0);
            curIndustry2=(IndustryBean) list.get(0).getList().get(0);
            listviewb2.updateView(list.get(0).getList());
            listviewb3.updateView(((IndustryBean) list.get(0).getList().get(0)).getList());
        }
    }
    /**
     * Same first-fill rule for the position panel, with the same non-empty requirement.
     */
    public void UpDataPosition(List<PositionBean> list){
        if(listviewc1.getData().size()==0){
            listviewc1.updateView(list);
            curPosition1=list.get(0);
            curPosition2=(PositionBean) list.get(0).getList().get(0);
            listviewc2.updateView(list.get(0).getList());
            listviewc3.updateView(((PositionBean) list.get(0).getList().get(0)).getList());
        }
    }
    /**
     * Hides all three list panels and returns every tab label and arrow to the unselected look.
     * Callers run it before IndexSelect so only one tab appears active.
     */
    public void AlldisIndex(){
        cityView.setVisibility(View.GONE);
        industryView.setVisibility(View.GONE);
        positionView.setVisibility(View.GONE);

        indexTxt1.setTextColor(mContext.getResources().getColor(R.color.text1));
        indexTxt2.setTextColor(mContext.getResources().getColor(R.color.text1));
        indexTxt3.setTextColor(mContext.getResources().getColor(R.color.text1));
        indexTxt4.setTextColor(mContext.getResources().getColor(R.color.text1));
        indexTxt5.setTextColor(mContext.getResources().getColor(R.color.text1));

        indexImg1.setImageResource(R.mipmap.xaila);
        indexImg2.setImageResource(R.mipmap.xaila);
        indexImg3.setImageResource(R.mipmap.xaila);
        indexImg4.setImageResource(R.mipmap.xaila);
        indexImg5.setImageResource(R.mipmap.xaila);
    }
    /**
     * Values 1 to 3 also show their list panel; 4 and 5 only change the tab's look, since their
     * menus are separate popups. Any other value changes nothing.
     */
    public void IndexSelect(int i){
        if(i==1){
            cityView.setVisibility(View.VISIBLE);
            indexTxt1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            indexImg1.setImageResource(R.mipmap.xailax);
        }else if(i==2){
            industryView.setVisibility(View.VISIBLE);
            indexTxt2.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            indexImg2.setImageResource(R.mipmap.xailax);
        }else if(i==3){
            positionView.setVisibility(View.VISIBLE);
            indexTxt3.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            indexImg3.setImageResource(R.mipmap.xailax);
        }else if(i==4){
            indexTxt4.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            indexImg4.setImageResource(R.mipmap.xailax);
        }else if(i==5){
            indexTxt5.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            indexImg5.setImageResource(R.mipmap.xailax);
        }
    }
    /**
     * Runs on the main thread and hides the loading indicator for every reply, whether it
     * succeeded or failed.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void getConfigData(ConfigEvent confifEvent){
        ((BaseActivity) mContext).hideAnalysis();
        if(confifEvent.isOK()){
            // Type 1 is the region list, 2 the position list and 3 the industry list. This differs
            // from tab order, where industry is tab 2. The lists are only stored; the panels pick
            // them up on the next tab tap.
            if(confifEvent.getType()==1)
                Constants.cityList= (List<CityBean>) confifEvent.getObject();
            else if(confifEvent.getType()==2)
                Constants.positionList= (List<PositionBean>) confifEvent.getObject();
            else if(confifEvent.getType()==3)
                Constants.industryList= (List<IndustryBean>) confifEvent.getObject();
        }else
            ((BaseActivity) mContext).showMsg(confifEvent.getMsg());
    }
    /**
     * Tabs 4 and 5 are shown only for type 2; any other value hides both.
     */
    public void isSjView(int type){
        if(type==2) {
            select4View.setVisibility(VISIBLE);
            select5View.setVisibility(VISIBLE);
        }else {
            select4View.setVisibility(GONE);
            select5View.setVisibility(GONE);
        }
    }

    public void showPop(View v,int type){
        // A new menu is built on every call; closing it resets the tab highlights like the main
        // popup does.
        EasyPopupw popupw=new EasyPopupw(mContext,v, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AlldisIndex();
            }
        });
                popupw.setListViewWidht(120);
        // Type 1 menus report codes 0, 1 and 2. Any other type reports -1, 3 and 4. Each item
        // reports its code through OnClickConfirmOther, then closes the menu.
        if(type==1) {
            popupw.AddItemOnClickener(R.mipmap.pop1, "全部", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirm != null)
                        confirm.OnClickConfirmOther(0);
                    popupw.dismiss();
                }
            });
            popupw.AddItemOnClickener(R.mipmap.pop1, "好友", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirm != null)
                        confirm.OnClickConfirmOther(1);
                    popupw.dismiss();
                }
            });
            popupw.AddItemOnClickener(R.mipmap.pop2, "次关系", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirm != null)
                        confirm.OnClickConfirmOther(2);
                    popupw.dismiss();
                }
            });
        }else{
            popupw.AddItemOnClickener(R.mipmap.pop1, "全部", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirm != null)
                        confirm.OnClickConfirmOther(-1);
                    popupw.dismiss();
                }
            });
            popupw.AddItemOnClickener(R.mipmap.pop1, "供应", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirm != null)
                        confirm.OnClickConfirmOther(3);
                    popupw.dismiss();
                }
            });
            popupw.AddItemOnClickener(R.mipmap.pop2, "需求", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirm != null)
                        confirm.OnClickConfirmOther(4);
                    popupw.dismiss();
                }
            });
        }
        popupw.show(0);
    }
    /**
     * Callbacks for the two popups: OnClickConfirm gets the shared id bean, OnClickCancel follows
     * the cancel button, and OnClickConfirmOther gets a code from the small menus.
     */
    public interface Onconfirm{
        void OnClickConfirm(LinkConditionBean lcbean);
        void OnClickCancel();
        void OnClickConfirmOther(int position);
    }
    public void setOnConfirm(Onconfirm confirm){
        // Only one listener is kept; a new call replaces the old one, and null turns the callbacks
        // off.
        this.confirm=confirm;
    }
}
