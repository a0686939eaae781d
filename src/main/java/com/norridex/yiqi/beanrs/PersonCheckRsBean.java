package com.norridex.yiqi.beanrs;

/**
 * Same answer as PresonstateRsBean (CommonService.getPersonCheck returns that one); this name is
 * used only by adapter/PresonCheckAdapter, which reads the inherited ResultBean.DataBean.SignListBean.
 */
public class PersonCheckRsBean extends PresonstateRsBean {
}
