/*
 * Wraps the wallet and payment HTTP endpoints. Each public method builds a string-to-string
 * parameter map and posts it through OkHttpUtils.postParamsRequest to one Urls constant. The
 * result arrives later as an EventBus event rather than as a return value, so callers must have a
 * subscriber for the matching event type registered before calling. Each callback path posts an
 * event with a success flag, a message and, where there is one, a parsed bean or order number. The
 * exception is the message-only path of getWithDrawInfo and getWalletInfo, which only logs. The
 * static wxType is the only state the class keeps, and only rechargeApply writes it.
 */
package com.work.mizhi.model;

import com.work.mizhi.bean.BillBean;
import com.work.mizhi.bean.PayResultBean;
import com.work.mizhi.bean.WalletInfoBean;
import com.work.mizhi.bean.WithDrawInfoBean;
import com.work.mizhi.bean.WithdrawRecordBean;
import com.work.mizhi.bean.WxRechargeBean;
import com.work.mizhi.event.JionShEvent;
import com.work.mizhi.event.PayResultEvent;
import com.work.mizhi.event.RechargeEvent;
import com.work.mizhi.event.RechargeRecordsEvent;
import com.work.mizhi.event.RewardEvent;
import com.work.mizhi.event.VipEvent;
import com.work.mizhi.event.WalletInfoEvent;
import com.work.mizhi.event.WithdrawEvent;
import com.work.mizhi.event.WithdrawInfoEvent;
import com.work.mizhi.event.WithdrawRecordsEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletModel {

    /**
     * Channel type recorded by the most recent rechargeApply call. It is static, so every
     * WalletModel instance shares the one value. It is written before the request is sent, so it
     * changes even when that request later fails.
     */
    public static int wxType;

    //查询订单
    public void queryPayResult(String orderNo,String type){
        // The order number and type are forwarded exactly as given, with no checks.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_no",orderNo);
        map.put("type",type);
        // The four overrides fold every outcome into one PayResultEvent. Only onSuccess sets the
        // flag to true and attaches the PayResultBean parsed from the body. The other three post
        // false with a null bean and the server or exception text.
        OkHttpUtils.postParamsRequest(Urls.QUERY_PAY_RESULT, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new PayResultEvent(false,msg,null));
            }

            @Override
            protected void onSuccess(String json) {
                PayResultBean model = GsonUtil.getModel(json, PayResultBean.class);
                EventBus.getDefault().post(new PayResultEvent(true,"success",model));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new PayResultEvent(false,msg,null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // getMessage() can be null when the exception carries no message, so subscribers
                // may receive a null message here.
                EventBus.getDefault().post(new PayResultEvent(false,e.getMessage(),null));
            }
        });
    }

    //提现记录
    public void getWithDrawRecords(int page){
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as its decimal text; for example, 2 becomes "2".
        map.put("page", page+"");
        OkHttpUtils.postParamsRequest(Urls.WITHDRAW_RECORDS, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new WithdrawRecordsEvent(false,msg,null));
            }

            @Override
            protected void onSuccess(String json) {
                // The parsed WithdrawRecordBean travels inside the event; a failure always leaves
                // the bean null.
                WithdrawRecordBean model = GsonUtil.getModel(json, WithdrawRecordBean.class);
                EventBus.getDefault().post(new WithdrawRecordsEvent(true,"success",model));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new WithdrawRecordsEvent(false,msg,null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new WithdrawRecordsEvent(false,e.getMessage(),null));
            }
        });
    }

    //充值记录
    public void getRechargeRecords(int page){
        HashMap<String, String> map = new HashMap<>();
        // Paged the same way as getWithDrawRecords, but sent to the recharge-records endpoint.
        map.put("page", page+"");
        OkHttpUtils.postParamsRequest(Urls.RECHARGE_RECORDS, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new RechargeRecordsEvent(false,msg,null));
            }

            @Override
            protected void onSuccess(String json) {
                // Recharge records are parsed into BillBean and delivered in a
                // RechargeRecordsEvent.
                BillBean model = GsonUtil.getModel(json, BillBean.class);
                EventBus.getDefault().post(new RechargeRecordsEvent(true,"success",model));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new RechargeRecordsEvent(false,msg,null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new RechargeRecordsEvent(false,e.getMessage(),null));
            }
        });
    }

    //余额充值
    public void rechargeApply(String money,int wx_type){
        // wx_type is never sent to the server; it is only kept in the static field, and money is
        // the sole request parameter.
        wxType=wx_type;
        HashMap<String, String> map = new HashMap<>();
        map.put("money",money);
        OkHttpUtils.postParamsRequest(Urls.RECHARGE, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new RechargeEvent(false,msg,null));
            }

            @Override
            protected void onSuccess(String json) {
                // The recharge response is parsed into WxRechargeBean, the same bean used by the
                // non-"1" branches of Reward, vipPay and JionSh.
                WxRechargeBean model = GsonUtil.getModel(json, WxRechargeBean.class);
                EventBus.getDefault().post(new RechargeEvent(true,"success",model));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new RechargeEvent(false,msg,null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new RechargeEvent(false,e.getMessage(),null));
            }
        });
    }


    //提现
    public void withDrawApply(String money){
        HashMap<String, String> map = new HashMap<>();
        map.put("money",money);
        // WithdrawEvent carries only a flag and a message, so no response body is parsed on any
        // path.
        OkHttpUtils.postParamsRequest(Urls.WITHDRAW, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new WithdrawEvent(false,msg));
            }

            @Override
            protected void onSuccess(String json) {
                EventBus.getDefault().post(new WithdrawEvent(true,"success"));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // Unlike the other requests in this class, the message-only path counts as success
                // here. The event is posted with true and the server's message instead of
                // "success", so subscribers should test the flag rather than the text.
                Logger.d("onSuccess",msg);
                EventBus.getDefault().post(new WithdrawEvent(true,msg));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new WithdrawEvent(false,e.getMessage()));
            }
        });
    }

    //提现信息
    public void getWithDrawInfo(){
        // No parameters are needed; the empty map still goes through the same POST helper.
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.WITHDRAW_INFO, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new WithdrawInfoEvent(false,msg,null));
            }

            @Override
            protected void onSuccess(String json) {
                WithDrawInfoBean model = GsonUtil.getModel(json, WithDrawInfoBean.class);
                EventBus.getDefault().post(new WithdrawInfoEvent(true,"success",model));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // This path only logs and posts no WithdrawInfoEvent, so a subscriber waiting for
                // one receives nothing.
                Logger.d("onSuccess",msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new WithdrawInfoEvent(false,e.getMessage(),null));
            }
        });
    }

    //获取余额
    public void getWalletInfo() {
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.WALLET_INFO, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new WalletInfoEvent(false,msg,null));
            }

            @Override
            protected void onSuccess(String json) {
                // The balance comes back as a WalletInfoBean inside a WalletInfoEvent.
                WalletInfoBean model = GsonUtil.getModel(json, WalletInfoBean.class);
                EventBus.getDefault().post(new WalletInfoEvent(true,"success",model));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // As in getWithDrawInfo, this path only logs and posts no WalletInfoEvent.
                Logger.d("onSuccess",msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new WalletInfoEvent(false,e.getMessage(),null));
            }
        });
    }

    //打赏
    public void Reward(String money,final String pay_type,String code,String payPassword){
        // pay_type must be non-null because onSuccess calls pay_type.equals on it. It is final so
        // the anonymous callback can capture it. The code and pay_password values are forwarded
        // unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("money",money);
        map.put("pay_type",pay_type);
        map.put("code",code);
        map.put("pay_password",payPassword);
        OkHttpUtils.postParamsRequest(Urls.PAY_ORDER, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new RewardEvent(false,msg,""));
            }

            @Override
            protected void onSuccess(String json) {
                try {
                    // For pay_type "1" the body must be a JSON object with an order_no field, and
                    // that string is posted; for example, {"order_no":"A1"} yields
                    // RewardEvent(true,"success","A1"). Any other pay_type parses the whole body
                    // as WxRechargeBean and posts the bean instead.
                    if (pay_type.equals("1")){
                        JSONObject object =new JSONObject(json);
                        EventBus.getDefault().post(new RewardEvent(true,"success",object.getString("order_no")));
                    }else {
                        WxRechargeBean model = GsonUtil.getModel(json, WxRechargeBean.class);
                        EventBus.getDefault().post(new RewardEvent(true,"success",model));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new RewardEvent(false,"数据解析出错",""));
                }

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess",msg);
                // A message-only response counts as failure here and carries an empty order
                // number, matching onFailed and onError.
                EventBus.getDefault().post(new RewardEvent(false,msg,""));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new RewardEvent(false,e.getMessage(),""));
            }
        });
    }

    //开通会员
    public void vipPay(final String pay_type, String comboId, String payPassword){
        // Same flow as Reward, but it sends combo_id instead of money and code, posts to VIP_PAY
        // and reports through VipEvent.
        HashMap<String, String> map = new HashMap<>();
        map.put("pay_type",pay_type);
        map.put("combo_id",comboId);
        map.put("pay_password",payPassword);
        OkHttpUtils.postParamsRequest(Urls.VIP_PAY, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new VipEvent(false,msg,""));
            }

            @Override
            protected void onSuccess(String json) {
                try {
                    // The same pay_type split as Reward: "1" posts the order_no string, while any
                    // other value posts a WxRechargeBean.
                    if (pay_type.equals("1")){
                        JSONObject object =new JSONObject(json);
                        EventBus.getDefault().post(new VipEvent(true,"success",object.getString("order_no")));
                    }else {
                        WxRechargeBean model = GsonUtil.getModel(json, WxRechargeBean.class);
                        EventBus.getDefault().post(new VipEvent(true,"success",model));
                    }
                } catch (JSONException e) {
                    // A missing order_no or malformed JSON becomes a failed VipEvent with the
                    // fixed parse-error message.
                    e.printStackTrace();
                    EventBus.getDefault().post(new VipEvent(false,"数据解析出错",""));
                }

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess",msg);
                // As in Reward, a message-only response is reported as a failure.
                EventBus.getDefault().post(new VipEvent(false,msg,""));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new VipEvent(false,e.getMessage(),""));
            }
        });
    }

    //加入社会
    public void JionSh(final String pay_type,final String orderNo,String payPassword){
        // Sends order_no rather than an amount; the pay_type handling and failure paths match
        // Reward and vipPay, reported as JionShEvent.
        HashMap<String, String> map = new HashMap<>();
        map.put("pay_type",pay_type);
        map.put("order_no",orderNo);
        map.put("pay_password",payPassword);
        OkHttpUtils.postParamsRequest(Urls.CLUB_PAY, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new JionShEvent(false,msg,""));
            }

            @Override
            protected void onSuccess(String json) {
                try {
                    // pay_type "1" reads order_no back from the response body rather than reusing
                    // the orderNo argument.
                    if (pay_type.equals("1")){
                        JSONObject object =new JSONObject(json);
                        EventBus.getDefault().post(new JionShEvent(true,"success",object.getString("order_no")));
                    }else {
                        WxRechargeBean model = GsonUtil.getModel(json, WxRechargeBean.class);
                        EventBus.getDefault().post(new JionShEvent(true,"success",model));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSONException here posts false with the fixed parse-error text and an
                    // empty order number.
                    EventBus.getDefault().post(new JionShEvent(false,"数据解析出错",""));
                }

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess",msg);
                // A message-only response is reported as a failure, as in Reward and vipPay.
                EventBus.getDefault().post(new JionShEvent(false,msg,""));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new JionShEvent(false,e.getMessage(),""));
            }
        });
    }
}
