/*
 * Collects one service order's details on a shared instance through chained setters, shows a
 * payment-choice dialog, and sends the order, payment, query and close requests to the server
 * through VolleyManager. obtain binds the instance to the current activity and reloads the
 * logged-in user id, so call obtain first, then the setters, then show. The dialog's buttons hand
 * control to listener classes that hold this object and call its package-private steps. Each
 * request gets its own callback object built around this instance, so replies come back through
 * it.
 */
package com.zenvira.family.ui.main.healthService;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

//this dialog for new pay
public class OrderPayDialog {

    Activity activity;
    String orderId;
    private int userId;
    private String serviceName;
    private int amount;
    private float price;
    private String userName;
    private String userPhone;
    OnResultCallback resultListener;
    OnPayCallback callback;
    AlertDialog dialog;
    /**
     * The one shared instance: obtain creates it lazily, and a lifecycle hook clears it when the
     * activity it is bound to is destroyed.
     */
    private static OrderPayDialog instance;

    /**
     * One shared instance is reused across calls while its activity lives, so values set by an
     * earlier caller stay until overwritten; set every field this order needs on each use.
     */
    public static OrderPayDialog obtain(Activity activity){
        if(instance==null)
            instance = new OrderPayDialog();

        // A destroy hook is registered only when the activity changes, and it is registered for
        // the new activity; calling obtain again with the same activity adds no further hook.
        if(instance.activity!=activity)
            releaseOnDestroy(activity);
        instance.activity=activity;
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // The user id is reloaded on every obtain, so requests built later use the current
        // loginUser setting.
        instance.userId=setting.getValue("loginUser",0);

        return instance;
    }

    private static void releaseOnDestroy(final Activity activity){
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                // Only the bound activity's destruction acts here: the hook removes itself and
                // clears the instance only if it still points at that activity, so a newer binding
                // survives.
                if (a != activity) return;
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (instance != null && instance.activity == a)
                    instance = null;
            }
        });
    }


    public OrderPayDialog setOrderId(String orderId){
        this.orderId=orderId;
        return this;
    }

    public OrderPayDialog setServiceName(String serviceName){
        this.serviceName=serviceName;
        return this;
    }

    public OrderPayDialog setAmount(int amount){
        this.amount=amount;
        return this;
    }

    public OrderPayDialog setPrice(float price){
        this.price=price;
        return this;
    }

    public OrderPayDialog setUserName(String userName){
        this.userName=userName;
        return this;
    }

    public OrderPayDialog setUserPhone(String userPhone){
        this.userPhone=userPhone;
        return this;
    }

    public OrderPayDialog show(){
        showPayDialog();
        return this;
    }

    /**
     * Sends its own numeric id and leaves the orderId field unchanged.
     */
    public OrderPayDialog cancelOrder(int orderId){
        closeOrder(orderId);
        return this;
    }

    public OrderPayDialog setResultListener(OnResultCallback listener){
        this.resultListener=listener;
        return this;
    }

    public OrderPayDialog setCallback(OnPayCallback c){
        this.callback=c;
        return this;
    }



    private void showPayDialog(){

        // Each call inflates a fresh layout and replaces the dialog field.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_pop,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);

        // dialog is stored before the listeners are attached, because PayButtonListener dismisses
        // owner.dialog when its button is clicked.
        dialog = builder.show();


        // Each listener holds this object rather than copies of its fields, so it reads the order
        // values as they are at click time.
        view.findViewById(R.id.apay).setOnClickListener(new PayButtonListener(this));
        view.findViewById(R.id.wxapay).setOnClickListener(new WeChatChoiceListener(this));
        view.findViewById(R.id.exit).setOnClickListener(new DismissListener(this));


    }


    //支付宝支付

    final void startPay(){
        // The task uses orderId, serviceName and price as they stand now, and its result returns
        // through AlipayPayCallback.
        AliPayTask task = new AliPayTask(activity,orderId,serviceName,"购买服务",price);
        Log.d("OrderID",""+orderId);

        task.setPayCallback(new AlipayPayCallback(this));
        task.start();
    }


    //取出 key={...} 中的内容
    final String extractValue(String body, String key) {
        // The value runs from just after the first key={ to the last } in the whole body. For
        // example, body a=1&result={x} with key result gives begin 4, end 13, and substring(12,
        // 13) = x.
        String split = key+"={";
        int begin = body.indexOf(split);
        int end = body.lastIndexOf("}");
        return body.substring(begin+split.length(),end);
    }


    //新建微信订单

    final void createWxOrder(){

        // Sends only the user and order ids, and the same WxPrepayCallback fills both listener
        // slots.
        WxPrepayCallback callback = new WxPrepayCallback(this);

        Map<String,String> paras= new HashMap<>();
        paras.put("ActionName","CreateGoodsWxOrderV1");
        paras.put("userID",""+userId);
        paras.put("orderID",""+orderId);
        VolleyManager.getInstance().addRequest("https://www.family-health.example/MobileHtml/gzh/fenda/getappwxapi/","CreateGoodsWxOrderV1",null,paras,callback,callback);
    }


    //插入一条未支付的订单

final void insertPayOrder(String price){

        // The argument named price is sent as PayType, and the price field is sent as Price.
        // PayButtonListener passes a pay-method label here, and InsertOrderCallback is given the
        // argument as well.
        InsertOrderCallback callback = new InsertOrderCallback(this,price);

        Map<String,String> paras = new HashMap<>();
        paras.put("ActionName","InsertBasePayOrderV1");
        paras.put("UserID",""+userId);
        paras.put("Price",""+this.price);
    paras.put("Business","buyDoctorSev");
    paras.put("PayType",""+price);

        Log.e("==PayType=====",""+price);
        VolleyManager.getInstance().addRequest("https://family-health.example/Mobile/Mobile.do","InsertBasePayOrderV1",null,paras,callback,callback);

    }


    final void saveWantBuyRequest(){
        AddServiceResultCallback callback = new AddServiceResultCallback(this);

        Map<String,String> paras = new HashMap<>();
        paras.put("ActionName","SaveWantBuyFamilyDoctor");
        paras.put("UserID",""+userId);
        paras.put("orderno",orderId);
        // A userName that was never set is sent as the text null by the concatenation, while
        // userPhone is put in the map as it is.
        paras.put("username",""+userName);
        paras.put("userphone",userPhone);
        VolleyManager.getInstance().addRequest("https://family-health.example/Mobile/Mobile.do","SaveWantBuyFamilyDoctor",null,paras,callback,callback);
    }




    //查询微信订单是否支付成功

    String orderNo="";


    public void checkPendingOrder(){
        if (orderNo.length()>0)
        queryWxOrderState(orderNo);
    }


    private void queryWxOrderState(String no){
        PayStateCallback payStateCallback = new PayStateCallback(this);

        Map<String,String> paras = new HashMap<>();
        paras.put("ActionName","QueryWxOrderState");
        paras.put("orderNo",""+no);
        paras.put("userID",""+userId);
        // Uses the same endpoint as createWxOrder, and the reply goes to PayStateCallback.
        VolleyManager.getInstance().addRequest("https://www.family-health.example/MobileHtml/gzh/fenda/getappwxapi/","QueryWxOrderState",null,paras,payStateCallback,payStateCallback);

    }


    //关闭服务订单
    public void closeOrder(int orderId){

        // Sends the argument id, not the orderId field, and BooleanResultCallback handles the
        // reply.
        BooleanResultCallback callback = new BooleanResultCallback(this);

        Map<String,String> paras= new HashMap<>();
        paras.put("ActionName","CloseOrder");
        paras.put("UserID",""+userId);
        paras.put("OrderID",""+orderId);

        VolleyManager.getInstance().addRequest("https://family-health.example/Mobile/Mobile.do","CloseOrder",null,paras,callback,callback);
    }

    public interface OnResultCallback{

        void onResult(int result);

    }

    public interface OnPayCallback{
        void onPay(int Count);
    }


}
