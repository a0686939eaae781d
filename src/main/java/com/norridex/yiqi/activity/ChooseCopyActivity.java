/*
 * Shows a list of people fetched through the PChooseCopy presenter and lets the user pick some of
 * them, in a mode chosen by intent extras. In plain mode the picks go back to the caller as
 * comma-joined names and numbers. In copy mode, new copy recipients are sent to the server. In
 * pending-approval mode, an ordered approver list is sent to the server. initData calls initView,
 * which reads the extras, wires the two adapters and makes the first list request; the presenter
 * answers through getDataSuccess, getNoData, getBumenList, showPPW and the update callbacks. Every
 * pick is kept in five parallel lists (chooseData, names, nums, canChange, blueImg) that feed the
 * horizontal strip, and setData turns them into the result or request.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ChooseCopyAdapter;
import com.norridex.yiqi.adapter.ChoosePeoHlvAdapter;
import com.norridex.yiqi.bean.CheckBean;
import com.norridex.yiqi.beanrs.ChooseCopyRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.MyActivity;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.AddCcPeopleParam;
import com.norridex.yiqi.param.ChooseCopyParam;
import com.norridex.yiqi.param.ContactsBuMenParam;
import com.norridex.yiqi.param.UpdateCheckPeopleParam;
import com.norridex.yiqi.present.PChooseCopy;
import com.norridex.yiqi.utils.HorizontalListView;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also handles the header callbacks: back closes the screen, and the right header button opens the
 * department filter popup.
 */
public class ChooseCopyActivity extends MyActivity<PChooseCopy> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_choosecopy_search)
    EditText etChoosecopySearch;
    @BindView(R.id.lv_choosecopy_copy)
    ListView lvChoosecopyCopy;
    @BindView(R.id.tv_choosecopy_yes)
    TextView tvChoosecopyYes;
    @BindView(R.id.choose_people_hlv)
    HorizontalListView choosePeopleHlv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.iv_choosecopy_checkedall)
    ImageView ivChoosecopyCheckedall;
    @BindView(R.id.ll_choosecopy_ischooseall)
    LinearLayout llChoosecopyIschooseall;
    /**
     * Set in initView. newP hands it to the presenter.
     */
    private Context context;
    /**
     * Rows of the current server list, shown by ChooseCopyAdapter. getDataSuccess replaces them on
     * every successful load and getNoData clears them.
     */
    private List<ChooseCopyRsBean.ResultBean.DataBean> mdata = new ArrayList<>();
    /**
     * chooseData, names, nums, canChange and blueImg are parallel: index i in each describes the
     * same strip entry, so every add or remove must touch all five at the same index or the strip
     * goes out of step.
     */
    private List<ChooseCopyRsBean.ResultBean.DataBean> chooseData = new ArrayList<>();
    /**
     * State of the select-all toggle. It flips on each tap and is reset to false when a department
     * is chosen.
     */
    private boolean isChecked = false;
    private ChooseCopyAdapter adapter;
    private Intent intent;
    /**
     * Starts as "More", but initView overwrites it from the extras whenever extras exist, possibly
     * with null. The value "onlyOne" makes a row tap submit at once.
     */
    private String oneOrMore = "More";
    private String shenpirenNo = "";
    private String chaosongrenNo = "";
    private String canyurenNo = "";
    /**
     * Preset people numbers to pre-check. After the first prefill it is set to null so later
     * reloads do not add them again.
     */
    private String[] peopleNo = null;
    private String titleType = "";
    private ChoosePeoHlvAdapter hlvAdapter;
    private String programNumber = "";
    private ProgressDialog progressDialog;
    private String audiPersonName="";
    private UpdateCheckPeopleParam updateParam;

    private String chooseName = "";
    private String waitAduit = "";
    /**
     * peopleName is consumed and nulled by the first prefill. peopleName2 keeps the same names so
     * the row-click handler can refuse to touch those people for the life of the screen.
     */
    private String[] peopleName = null;
    private String[] peopleName2 = null;
    /**
     * Same split as peopleName and peopleName2, but for the original copy recipients in copy mode.
     */
    private String[] ccNameEx = null;
    private String[] ccNameEx2 = null;
    private CheckBean checkBeans = null;
    private String moveWrite = null;
    private List<CheckBean> checkBeanList = new ArrayList<>();
    private String ccName;
    /**
     * True in copy mode: original recipients are locked, and setData sends only the new ones.
     */
    private Boolean isCc = false;
    /**
     * Holds each person's number as a string. In pending-approval mode it also holds the marker
     * strings "insertBefore" and "insertAfter", which setData removes before sending.
     */
    private List<String> names = new ArrayList<>();
    private List<String> nums = new ArrayList<>();
    private List<String> realNums = new ArrayList<>();
    /**
     * False for people who were preset from the original approvers or copy recipients, and for the
     * two markers. Deselect-all leaves entries with false in place.
     */
    private List<Boolean> canChange = new ArrayList<>();
    /**
     * Per-entry flag passed to ChoosePeoHlvAdapter. beforeInsert and afterInsert set it true on
     * the chosen marker and false on the other one.
     */
    private List<Boolean> blueImg = new ArrayList<>();
    private String aboutType = null;
    private String aboutId = null;
    /**
     * Insert positions in the strip for pending-approval mode. A value of -1 means that insert
     * mode is off, and at most one of beforePosi and afterPosi is set at a time.
     */
    private int beforePosi = -1;
    private int afterPosi = -1;
    /**
     * Strip index of the "insertAfter" marker when after-mode began. hlvAdapterDelete compares
     * deleted positions against it.
     */
    private int firstAfterPosi = -1;

    /**
     * Sent with list requests. It is empty at start, null after the "请选择" row is picked, and
     * otherwise the chosen department's number.
     */
    private String departmentId = "";
    private PopupWindow popupWindow;
    /**
     * Departments are fetched once. getBumenList appends to this list, and onRightClick only
     * requests again while it is empty.
     */
    private List<ContactsRsBean.ResultBean.DataBean> buMenList = new ArrayList<>();
    private List<Map<String, String>> listData = new ArrayList<>();

    private void initView() {
        etChoosecopySearch.setHint("搜索");
        etChoosecopySearch.setCursorVisible(false);
        etChoosecopySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etChoosecopySearch.setCursorVisible(true);
            }
        });
        createProgressDialog();
        // With no extras at all, oneOrMore keeps "More". That is not empty, so the select-all row,
        // confirm button and strip are hidden in that case too.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            oneOrMore = extras.getString("oneOrMore");
        }
        if (EmptyUtils.isNotEmpty(oneOrMore)) { //传了oneOrMore时隐藏全选、确定和已选列表
            llChoosecopyIschooseall.setVisibility(View.GONE);
            tvChoosecopyYes.setVisibility(View.GONE);
            choosePeopleHlv.setVisibility(View.GONE);
        }

        intent = getIntent();
        shenpirenNo = intent.getStringExtra("shenpirenNo");
        chaosongrenNo = intent.getStringExtra("chaosongrenNo");
        canyurenNo = intent.getStringExtra("canyurenNo");
        chooseName = intent.getStringExtra("chooseName");
        waitAduit = intent.getStringExtra("waitAduit");
        aboutId = intent.getStringExtra("aboutId");
        aboutType = intent.getStringExtra("aboutType");
        ccName = intent.getStringExtra("ccName");
        isCc = intent.getBooleanExtra("isCc", false);
        moveWrite = intent.getStringExtra("moveWrite");
        audiPersonName = intent.getStringExtra("audiPersonName");
        titleType = getIntent().getStringExtra("titleType");
        // In pending-approval mode the approver order matters, so select-all is hidden and the
        // title is replaced by a prompt to pick in order.
        if (EmptyUtils.isNotEmpty(waitAduit)) { //如果是待审核页面
            llChoosecopyIschooseall.setVisibility(View.GONE);
            titleType = "请按顺序选择审批人";
        }
        programNumber = getIntent().getStringExtra("programNumber");
        context = this;
        // A non-empty moveWrite only changes the third argument passed to the header.
        if (EmptyUtils.isNotEmpty(moveWrite)) {
            new TopMenuHeader(this)
                    .init(true, titleType, "5")
                    .setListener(this);
        } else {
            new TopMenuHeader(this)
                    .init(true, titleType, null)
                    .setListener(this);
        }

        ButterKnife.bind(this);

        // Each split replaces peopleNo, so when several of these strings are given, the last
        // non-empty one wins, with the participant list beating the copy list and the copy list
        // beating the approver list. The loop repeats the same split once per character, with the
        // same result each time.
        if (EmptyUtils.isNotEmpty(shenpirenNo)) {
            for (int i = 0; i < shenpirenNo.length(); i++) {
                peopleNo = shenpirenNo.split(",");
            }
        }
        if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
            for (int i = 0; i < chaosongrenNo.length(); i++) {
                peopleNo = chaosongrenNo.split(",");
            }
        }
        if (EmptyUtils.isNotEmpty(canyurenNo)) {
            for (int i = 0; i < canyurenNo.length(); i++) {
                peopleNo = canyurenNo.split(",");
            }
        }

        // Two copies of the same split: peopleName drives the one-time prefill, and peopleName2 is
        // kept for locking. The copy names below follow the same pattern.
        if (EmptyUtils.isNotEmpty(chooseName)) { //审核人
            for (int i = 0; i < chooseName.length(); i++) {
                peopleName = chooseName.split(",");
                peopleName2 = chooseName.split(",");
            }
        }
        if (EmptyUtils.isNotEmpty(ccName)) { //抄送人
            for (int i = 0; i < ccName.length(); i++) {
                ccNameEx = ccName.split(",");
                ccNameEx2 = ccName.split(",");
            }
        }

        adapter = new ChooseCopyAdapter(context, mdata);
        lvChoosecopyCopy.setAdapter(adapter);

        // The strip adapter shares the live lists rather than receiving a snapshot, so changes
        // made here show after notifyDataSetChanged.
        hlvAdapter = new ChoosePeoHlvAdapter(context, names, nums, canChange,blueImg);
        choosePeopleHlv.setAdapter(hlvAdapter);

        // First list request. The results arrive in getDataSuccess.
        checkPeopleList();
    }

    /**
     * Removes strip entry posi from all five parallel lists and unchecks its row in the main list.
     * If the deleted entry sits after the first after-insert position, the next after-insert slot
     * moves left by one.
     */
    public void hlvAdapterDelete(int posi) {
        nums.remove(posi);
        names.remove(posi);
        canChange.remove(posi);
        blueImg.remove(posi);

        // Reads chooseData.get(posi) while it still exists, which is why chooseData is removed
        // only after this loop. The outer loop just repeats the same unchecking.
        for (int i = 0; i < chooseData.size(); i++) {
            for (int j = 0; j < mdata.size(); j++) {
                if (("" + chooseData.get(posi).getNumber()).equals("" + mdata.get(j).getNumber())) {
                    mdata.get(j).setChecked(false);
                }
            }
        }
        chooseData.remove(posi);
        if (EmptyUtils.isEmpty(names)) {
            choosePeopleHlv.setVisibility(View.GONE);
        } else {
            choosePeopleHlv.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        hlvAdapter.notifyDataSetChanged();

        // Example: with firstAfterPosi 3 and afterPosi 6, deleting entry 4 lowers afterPosi to 5,
        // so the next pick still lands at the end of the after-block.
        if (afterPosi != -1 && posi > firstAfterPosi) {  //删除位置比第一个插入位置的posi大时，它的inserAfter值减一
            afterPosi--;
        }
    }

    /**
     * Switches to before-mode. New picks are inserted at index posi, which pushes the marker
     * right. The "insertAfter" marker sits two places later, with the current user between the two
     * markers.
     */
    public void beforeInsert(int posi) {
        beforePosi = posi;
        afterPosi = -1;
        blueImg.set(beforePosi, true);

        // Clears the highlight on the other marker so that only the active marker shows as chosen.
        blueImg.set(beforePosi+2, false);
        hlvAdapter.notifyDataSetChanged();
    }

    /**
     * Enters after-mode once. Later calls are ignored until beforeInsert resets afterPosi to -1.
     */
    public void afterInsert(int posi) {
        if (afterPosi != -1) {  //不是初始化状态
            return;
        }
        firstAfterPosi = posi;

        // The first pick goes just after the marker. Example: names [A, insertBefore, Me,
        // insertAfter] with posi 3 sets afterPosi to 4. Picks X and then Y give [A, insertBefore,
        // Me, insertAfter, X, Y].
        afterPosi = posi + 1;
        beforePosi = -1;

        blueImg.set(firstAfterPosi, true);
        // The "insertBefore" marker is two places earlier, with the current user between the two
        // markers.
        blueImg.set(firstAfterPosi-2, false);

        hlvAdapter.notifyDataSetChanged();
    }

    public void checkPeopleList() {
        progressDialog.show();
        // The first load is filtered by program number and department.
        String s = JsonUtils.serialize(new ChooseCopyParam(Common.cid, null, Common.uid, programNumber,departmentId));
        getP().getChooseCopyList(s);

        lvChoosecopyCopy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posi, long id) {
                // Copy mode: tapping an original recipient is refused with a toast. The match is
                // by name against ccNameEx2, which is never cleared.
                if (isCc) {
                    for (int i = 0; i < ccNameEx2.length; i++) {
                        if (ccNameEx2[i].equals(mdata.get(posi).getName())) {
                            ToastUtils.showShort("原定抄送人禁止修改");
                            return;
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(waitAduit)) { //如果是待审批，不能删除原来的审核人
                    for (int i = 0; i < peopleName2.length; i++) {
                        if (peopleName2[i].equals(mdata.get(posi).getName())) {
                            ToastUtils.showShort("原定审核人员禁止修改");
                            return;
                        }
                    }

                    // Before-mode tap. Unchecking removes the person from every parallel list.
                    // Checking inserts at beforePosi each time, so the newest pick sits nearest
                    // the marker. Example: [A, insertBefore, Me] with beforePosi 1, then X and
                    // then Y, gives [A, Y, X, insertBefore, Me].
                    if (beforePosi != -1) {
                        if (mdata.get(posi).isChecked()) { //已处于选择状态
                            mdata.get(posi).setChecked(false);
                            for (int i = 0; i < chooseData.size(); i++) {
                                if (mdata.get(posi).getNumber() == chooseData.get(i).getNumber()) {
                                    chooseData.remove(i);
                                    names.remove(i);
                                    nums.remove(i);
                                    canChange.remove(i);
                                    blueImg.remove(i);
                                }
                            }
                            // Each insertion or removal before the markers shifts the after-marker
                            // index by one, so firstAfterPosi is moved to keep pointing at it.
                            if (EmptyUtils.isNotEmpty(firstAfterPosi)) {
                                firstAfterPosi -= 1;
                            }
                        } else {  //未选择
                            mdata.get(posi).setChecked(true);
                            chooseData.add(beforePosi, mdata.get(posi));
                            names.add(beforePosi, mdata.get(posi).getName());
                            nums.add(beforePosi, mdata.get(posi).getNumber() + "");
                            canChange.add(beforePosi, true);
                            blueImg.add(beforePosi, false);
                            if (EmptyUtils.isNotEmpty(firstAfterPosi)) {
                                firstAfterPosi += 1;
                            }
                        }
                    }

                    // After-mode tap. Picks go at afterPosi, which then advances so they stay in
                    // tap order. Removing an entry pulls afterPosi back by one to keep it at the
                    // end of the block.
                    if (afterPosi != -1) {
                        if (mdata.get(posi).isChecked()) { //已处于选择状态
                            mdata.get(posi).setChecked(false);
                            for (int i = 0; i < chooseData.size(); i++) {
                                if (mdata.get(posi).getNumber() == chooseData.get(i).getNumber()) {
                                    chooseData.remove(i);
                                    names.remove(i);
                                    nums.remove(i);
                                    canChange.remove(i);
                                    blueImg.remove(i);
                                    afterPosi -= 1;
                                }
                            }
                        } else { //未选择
                            mdata.get(posi).setChecked(true);
                            chooseData.add(afterPosi, mdata.get(posi));
                            names.add(afterPosi, mdata.get(posi).getName());
                            nums.add(afterPosi, mdata.get(posi).getNumber() + "");
                            canChange.add(afterPosi, true);
                            blueImg.add(afterPosi, false);
                            afterPosi += 1;
                        }
                    }
                } else {
                    if (mdata.get(posi).isChecked()) { //已处于选择状态，点击要取消
                        mdata.get(posi).setChecked(false);
                        for (int i = 0; i < chooseData.size(); i++) {
                            if (mdata.get(posi).getNumber() == chooseData.get(i).getNumber()) {
                                chooseData.remove(i);
                                names.remove(i);
                                nums.remove(i);
                                canChange.remove(i);
                                blueImg.remove(i);
                            }
                        }
                    } else { //未选择
                        mdata.get(posi).setChecked(true);
                        chooseData.add(mdata.get(posi));
                        names.add(mdata.get(posi).getName());
                        nums.add(mdata.get(posi).getNumber() + "");
                        canChange.add(true);
                        blueImg.add(false);
                        // Looks for an earlier entry with the same number. If one is found, the
                        // just-added person is removed again by value from each list, where every
                        // remove(Object) drops the first matching element.
                        for (int i = 0; i < chooseData.size() - 1; i++) {
                            if (chooseData.get(i).getNumber() == mdata.get(posi).getNumber()) {
                                chooseData.remove(mdata.get(posi));
                                names.remove(mdata.get(posi).getName());
                                nums.remove(mdata.get(posi).getNumber() + "");
                                canChange.remove(true);
                                blueImg.remove(false);
                            }
                        }
                    }
                }

                // The strip is shown only while something is picked.
                if (EmptyUtils.isEmpty(names)) {  //如果没有选择
                    choosePeopleHlv.setVisibility(View.GONE);
                } else {
                    choosePeopleHlv.setVisibility(View.VISIBLE);
                }

                hlvAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();

                if (EmptyUtils.isNotEmpty(oneOrMore) && oneOrMore.equals("onlyOne")) { //单选时选中即返回
                    setData();
                }
            }
        });

        etChoosecopySearch.addTextChangedListener(new TextWatcher() {  //搜索
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke starts a new request carrying only the company id and the search
                // text, without the program number or department used by the other requests.
                String json = JsonUtils.serialize(new ChooseCopyParam(Common.cid, etChoosecopySearch.getText().toString()));
                getP().getChooseCopyList(json);
            }
        });
    }

    /**
     * Turns the picks into the screen's output. Copy mode sends only the new recipients. Plain
     * mode returns names and numbers to the caller. Pending-approval mode sends the ordered
     * approver list.
     */
    private void setData() {
        String name = "";
        String no = "";

        if (isCc) {  //如果是抄送选人
            // Walks backwards so that removing index i does not shift the entries still to be
            // checked.
            for (int i = chooseData.size() - 1; i >= 0; i--) {
                for (int j = 0; j < ccNameEx2.length; j++) {
                    if (ccNameEx2[j].equals(chooseData.get(i).getName())) {
                        chooseData.remove(i);
                        break;
                    }
                }
            }
            if (EmptyUtils.isNotEmpty(chooseData)) {
                for (int i = 0; i < chooseData.size(); i++) {
                    if (EmptyUtils.isNotEmpty(chooseData.get(i))) {
                        no += chooseData.get(i).getNumber() + ",";
                    }
                }
                // Drops the trailing comma. Example: numbers 3 and 8 give "3,8,", which becomes
                // "3,8".
                no = no.substring(0, no.length() - 1);
                String addCopList = JsonUtils.serialize(new AddCcPeopleParam("" + Common.cid, "" + Common.uid, "7", aboutId, no));
                getP().updateCcPeople(addCopList);
            } else {
                ToastUtils.showShort("请选择新增的抄送人");
                return;
            }
        }

        // In copy mode with no pending approval, execution also reaches here after the request
        // above. The returned name and number strings then cover only the new recipients, because
        // the original ones were removed from chooseData.
        if (EmptyUtils.isEmpty(waitAduit)) {
            no = "";
            for (int i = 0; i < chooseData.size(); i++) {
                if (EmptyUtils.isNotEmpty(chooseData.get(i))) {
                    name += chooseData.get(i).getName() + ",";
                    no += chooseData.get(i).getNumber() + ",";
                }
            }

            // With nothing picked, name and no stay empty and are returned as empty strings.
            if (!name.isEmpty()) {  //当前是有选中至少一条数据
                name = name.substring(0, name.length() - 1);
                no = no.substring(0, no.length() - 1);
            }
            Intent intent = new Intent();
            intent.putExtra("name", name);
            intent.putExtra("no", no);

            // Callers read the picks from the "name" and "no" extras with result code 0.
            setResult(0, intent);
            finish();
        } else {
            // Copies nums, then removes the first "insertBefore" and the first "insertAfter".
            // Example: ["5","insertBefore","9","insertAfter","12"] becomes ["5","9","12"].
            realNums = new ArrayList<>();
            realNums.addAll(nums);
            realNums.remove("insertBefore");
            realNums.remove("insertAfter");

            checkBeanList.clear();
            for (int i = 0; i < realNums.size(); i++) {
                // The order is 1-based strip position, so the list above yields pairs 5→1, 9→2,
                // 12→3.
                checkBeans = new CheckBean(realNums.get(i), "" + (i + 1));
                checkBeanList.add(checkBeans);
            }

            progressDialog.show();
            // The presenter answers through updateSuccess.
            updateParam = new UpdateCheckPeopleParam(Common.cid, Common.uid, aboutType, aboutId, checkBeanList,audiPersonName);
            String s = JsonUtils.serialize(updateParam);
            getP().updateCheakPeople(s);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choosecopy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PChooseCopy newP() {
        return new PChooseCopy(context);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    public void stopLoading() {
        // Safe to call when no load is running, because the dialog is dismissed only while it is
        // showing.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The empty-state view follows mdata, so it must be called after mdata changes.
     */
    public void ShowNoData() {
        if (EmptyUtils.isEmpty(mdata)) {
            noDataRl.setVisibility(View.VISIBLE);
        } else {
            noDataRl.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback for a loaded list. It replaces the rows, runs the one-time prefill for
     * the current mode, and re-checks any row that is already in the strip.
     */
    public void getDataSuccess(List<ChooseCopyRsBean.ResultBean.DataBean> list) {
        stopLoading();
        mdata.clear();
        mdata.addAll(list);

        // Copy mode: pre-checks the original recipients by name and marks them unchangeable.
        if (isCc) {  //如果是抄送选择
            if (EmptyUtils.isNotEmpty(ccNameEx)) {
                for (int i = 0; i < ccNameEx.length; i++) {
                    for (int j = 0; j < mdata.size(); j++) {
                        if (ccNameEx[i].equals("" + mdata.get(j).getName())) {
                            mdata.get(j).setChecked(true);
                            chooseData.add(mdata.get(j));
                            names.add(mdata.get(j).getName());
                            nums.add("" + mdata.get(j).getNumber());
                            canChange.add(false);
                            blueImg.add(false);
                        }
                    }
                }
            }
            // Cleared even when it was empty, so that search or department reloads never prefill
            // again.
            ccNameEx = null; //ccNameEx为null表示已勾选过了
        }
        if (EmptyUtils.isNotEmpty(waitAduit)) { //如果是待审核进来的
            if (EmptyUtils.isNotEmpty(peopleName)) {
                for (int i = 0; i < peopleName.length; i++) {
                    for (int j = 0; j < mdata.size(); j++) {
                        if (peopleName[i].equals("" + mdata.get(j).getName())) {
                            mdata.get(j).setChecked(true);
                            chooseData.add(mdata.get(j));
                            names.add(mdata.get(j).getName());
                            nums.add(mdata.get(j).getNumber() + "");
                            canChange.add(false);
                            blueImg.add(false);
                            // Same duplicate guard as a normal tap: a number that is already
                            // present is removed again by value.
                            for (int k = 0; k < chooseData.size() - 1; k++) {
                                if (chooseData.get(k).getNumber() == mdata.get(j).getNumber()) {
                                    chooseData.remove(mdata.get(j));
                                    names.remove(mdata.get(j).getName());
                                    nums.remove(mdata.get(j).getNumber() + "");
                                    canChange.remove(false);
                                    blueImg.remove(false);
                                }
                            }
                        }
                    }
                }
                // Brackets the first strip entry equal to the logged-in user's name with two
                // marker entries. Placeholder beans and false flags keep all five lists the same
                // length. Example: [A, Me, B] becomes [A, insertBefore, Me, insertAfter, B].
                for (int i = 0; i < names.size(); i++) {
                    if (Common.userName.equals(names.get(i))) {   // 当前选中是有当前登录用户，就插入两个特殊值
                        names.add(i, "insertBefore");
                        names.add(i + 2, "insertAfter"); // 这里i+2，是因为前面i处插进去了一个值
                        nums.add(i, "insertBefore");
                        nums.add(i + 2, "insertAfter");
                        chooseData.add(i, new ChooseCopyRsBean.ResultBean.DataBean());
                        chooseData.add(i + 2, new ChooseCopyRsBean.ResultBean.DataBean());
                        canChange.add(i, false);
                        canChange.add(i + 2, false);
                        blueImg.add(i, false);
                        blueImg.add(i + 2, false);
                        break;
                    }
                }
                peopleName = null; //peopleName为null表示已勾选过了
            }
        } else {
            // Plain mode: pre-checks the preset numbers. Unlike the pending-approval prefill,
            // these entries stay changeable.
            if (EmptyUtils.isNotEmpty(peopleNo)) {  //如果是默认的审核人和抄送人
                for (int i = 0; i < peopleNo.length; i++) {
                    for (int j = 0; j < mdata.size(); j++) {
                        if (peopleNo[i].equals("" + mdata.get(j).getNumber())) {
                            mdata.get(j).setChecked(true);
                            chooseData.add(mdata.get(j));
                            names.add(mdata.get(j).getName());
                            nums.add(mdata.get(j).getNumber() + "");
                            canChange.add(true);
                            blueImg.add(false);
                            for (int k = 0; k < chooseData.size() - 1; k++) {
                                if (chooseData.get(k).getNumber() == mdata.get(j).getNumber()) {
                                    chooseData.remove(mdata.get(j));
                                    names.remove(mdata.get(j).getName());
                                    nums.remove(mdata.get(j).getNumber() + "");
                                    canChange.remove(true);
                                    blueImg.remove(false);
                                }
                            }
                        }
                    }
                }
                peopleNo = null; //peopleNo为null表示已勾选过了
            }
        }


        // The prefill sources are nulled above, so in practice the strip is hidden only when
        // chooseData is empty.
        if (EmptyUtils.isEmpty(peopleNo) && EmptyUtils.isEmpty(chooseData) && EmptyUtils.isEmpty(peopleName) && EmptyUtils.isEmpty(ccNameEx)) {  //如果没有选择
            choosePeopleHlv.setVisibility(View.GONE);
        } else {
            choosePeopleHlv.setVisibility(View.VISIBLE);
        }

        // A new search or department list brings its own row objects, so rows whose number is
        // already in the strip are checked again here to show the earlier picks.
        if (EmptyUtils.isNotEmpty(chooseData)) {
            for (int i = 0; i < chooseData.size(); i++) {
                for (int j = 0; j < mdata.size(); j++) {
                    if (("" + chooseData.get(i).getNumber()).equals("" + mdata.get(j).getNumber())) {
                        mdata.get(j).setChecked(true);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        hlvAdapter.notifyDataSetChanged();

        ShowNoData();
    }

    @OnClick({R.id.ll_choosecopy_ischooseall, R.id.tv_choosecopy_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choosecopy_ischooseall:
                // Select-all: adds every unchecked row to the end of the strip and refreshes after
                // each added row.
                if (!isChecked) {
                    ivChoosecopyCheckedall.setImageResource(R.drawable.choosed);
                    isChecked = true;
                    for (int i = 0; i < mdata.size(); i++) {
                        if (!mdata.get(i).isChecked()) {
                            mdata.get(i).setChecked(true);
                            chooseData.add(mdata.get(i));
                            names.add(mdata.get(i).getName());
                            nums.add(mdata.get(i).getNumber() + "");
                            canChange.add(true);
                            blueImg.add(false);
                            // Same duplicate guard used for a normal tap.
                            for (int j = 0; j < chooseData.size() - 1; j++) {
                                if (chooseData.get(j).getNumber() == mdata.get(i).getNumber()) {
                                    chooseData.remove(mdata.get(i));
                                    names.remove(mdata.get(i).getName());
                                    nums.remove(mdata.get(i).getNumber() + "");
                                    canChange.remove(true);
                                    blueImg.remove(false);
                                }
                            }
                        }
                        if (EmptyUtils.isEmpty(names)) {  //如果没有选择
                            choosePeopleHlv.setVisibility(View.GONE);
                        } else {
                            choosePeopleHlv.setVisibility(View.VISIBLE);
                        }

                        hlvAdapter.notifyDataSetChanged();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Deselect-all: unchecks and removes every row whose strip entry is
                    // changeable. Entries with canChange false keep their check and their place.
                    ivChoosecopyCheckedall.setImageResource(R.drawable.inchoose);
                    for (int i = 0; i < mdata.size(); i++) {
                        if (mdata.get(i).isChecked()) {
                            int k = -1;
                            for (int m = 0; m < chooseData.size(); m++) {
                                if (("" + chooseData.get(m).getNumber()).equals("" + mdata.get(i).getNumber())) {
                                    k = m;
                                    break;
                                }
                            }
                            // k stays -1 for a checked row that is not in the strip. Such a row is
                            // still unchecked, but there is no strip entry to remove.
                            if (k != -1 && !canChange.get(k)) {
                                continue;
                            }
                            mdata.get(i).setChecked(false);
                            if (k != -1) {
                                chooseData.remove(k);
                                names.remove(k);
                                nums.remove(k);
                                canChange.remove(k);
                                blueImg.remove(k);
                            }
                            // Also drops any pending preset numbers so that a later reload does
                            // not bring them back.
                            if (EmptyUtils.isNotEmpty(peopleNo)) {
                                peopleNo = null;
                            }
                        }
                    }
                    if (EmptyUtils.isEmpty(names)) {  //如果没有选择
                        choosePeopleHlv.setVisibility(View.GONE);
                    } else {
                        choosePeopleHlv.setVisibility(View.VISIBLE);
                    }

                    isChecked = false;
                    adapter.notifyDataSetChanged();
                    hlvAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_choosecopy_yes:
                setData();
                break;
        }
    }

    /**
     * Builds the department popup from buMenList, with a "请选择" row added at the top to clear the
     * filter. A pick reloads the list using the current search text.
     */
    public void showPPW() {
        stopLoading();
        View views = LayoutInflater.from(context).inflate(R.layout.ppw_iask_date, null);
        popupWindow = new PopupWindow(views);
        // Ends any loading spinner, because onRightClick shows one before this popup appears.
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT); //width,height设置成自适应
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景后点击外部才能关闭
        popupWindow.setOutsideTouchable(true);

        ListView listView = (ListView) views.findViewById(R.id.lv_ppw_iask);
        if (listData != null) {
            listData.clear();
        }
        for (int i = 0; i < buMenList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", buMenList.get(i).getName());
            listData.add(map);
        }
        Map<String, String> map = new HashMap<>();
        map.put("typeName", "请选择");
        listData.add(0, map);

        SimpleAdapter simpleAdapter = new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item,
                new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because of the added top row, popup position p maps to buMenList index p-1.
                // Example: position 2 selects the second department, and position 0 sets
                // departmentId to null.
                if(position==0){
                    departmentId=null;
                }else {
                    departmentId = buMenList.get(position-1).getNumber();
                }
                // A new list arrives, so the select-all toggle is reset.
                ivChoosecopyCheckedall.setImageResource(R.drawable.inchoose);
                isChecked = false;
                String s = JsonUtils.serialize(new ChooseCopyParam(Common.cid, etChoosecopySearch.getText().toString(), Common.uid, programNumber,departmentId));
                getP().getChooseCopyList(s);

                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Dims the window while the popup is open. The dismiss listener restores full opacity.
        backgroundAlpha(0.5f);
        popupWindow.showAsDropDown(ivHeaderShaixuan);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only the popup.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = bgAlpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void onRightClick() { //添加部门选择
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 700L) {
            lastClickTime = currentTime;
            progressDialog.show();
            if (EmptyUtils.isEmpty(buMenList)) {
                String s = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                getP().getBuMenList(s);
            } else {
                showPPW();
            }
        }
    }

    /**
     * Static, so the 700 ms gap applies across all instances of this screen.
     */
    private static long lastClickTime;

    /**
     * Closes this screen and the approval detail screen, reached through its static reference.
     */
    public void updateSuccess() {
        finish();
        ApprovalDetailActivity.detailActivity.finish();
    }

    /**
     * Copy-mode success: ends the spinner, then closes this screen and the detail screen.
     */
    public void updatecCSuccess() {
        LogUtils.i("updatecCSuccess");

        stopLoading();
        finish();

        ApprovalDetailActivity.detailActivity.finish();
    }

    public void getBumenList(List<ContactsRsBean.ResultBean.DataBean> date) {
        // Appends rather than replaces, which matches onRightClick fetching only while the list is
        // empty.
        buMenList.addAll(date);

        stopLoading();
    }

    /**
     * Empties the list after a failed or empty load, so the empty-state view appears.
     */
    public void getNoData() {
        stopLoading();
        mdata.clear();
        adapter.notifyDataSetChanged();

        ShowNoData();
    }

    //创建进度条
    public void createProgressDialog() {
        // A modal spinner shown during list loads and submissions.
        progressDialog = new ProgressDialog(ChooseCopyActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置进度条的形式为圆形转动的进度条
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        progressDialog.setMessage("正在加载.....");
        // The key listener consumes every key by returning true. Back cancels the dialog directly
        // even though setCancelable is false, and all other keys are swallowed while it shows.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int code, KeyEvent keyEvent) {
                if (code == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }
}
