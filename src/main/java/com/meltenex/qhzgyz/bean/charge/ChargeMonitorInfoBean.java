/*
 * Carries a snapshot of one monitored charging session. This covers the community and gun, the
 * payment and strategy settings, live readings such as voltage, current, temperature, electricity
 * and soc, and the times elapsed and remaining. Every field is a String with a plain getter and
 * setter, so numeric readings arrive as text for the caller to parse. Nothing is validated or
 * derived, and fields read null until set.
 */
package com.meltenex.qhzgyz.bean.charge;

public class ChargeMonitorInfoBean {
    //充电监控返回信息
    /**
     * id
     * community_name
     * 小区名称
     * gun_number
     * 枪编号
     * gun_number_desc
     * 枪描述
     * pay_type
     * charging_strategy
     * 充电策略
     * charging_strategy_params
     * 充电策略参数
     * pay_amount
     * card_num
     * voltage
     * 交易电压
     * current
     * 交易电流
     * electricity
     * 当前电量
     * <p>
     * already_charging_time
     * 已充时间
     * remaining_charging_time
     * 剩余时间
     * job_status
     * 工作状态
     * car_status
     * 车辆状态
     */
    private String id;
    private String community_name;
    private String gun_number;
    private String gun_number_desc;
    private String pay_type;
    private String charging_strategy;
    private String card_num;
    /**
     * Money values such as pay_amount, amount and give_price are strings. Converting them to
     * double before summing can introduce rounding, while a decimal type keeps them exact.
     */
    private String pay_amount;
    private String charging_strategy_params;
    private String voltage;
    private String current;
    /**
     * Like the other readings, these are strings, so parse them before comparing: as text, "9"
     * sorts after "10".
     */
    private String temperature;
    private String amount;
    private String electricity;
    private String soc;
    //获取到的当前开始时间
    private String start_date;
    //赠送金额
    private String give_price;
    //当前的交易编号
    private String charging_coding;
    /**
     * Both durations are strings with no unit fixed in the code, so any countdown must parse them
     * first.
     */
    private String already_charging_time;
    private String remaining_charging_time;

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getCharging_coding() {
        return charging_coding;
    }

    public void setCharging_coding(String charging_coding) {
        this.charging_coding = charging_coding;
    }

    /**
     * These status values are strings, so compare them with equals rather than ==, since == on
     * strings compares references.
     */
    private String job_status;
    private String car_status;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getGun_number() {
        return gun_number;
    }

    public void setGun_number(String gun_number) {
        this.gun_number = gun_number;
    }

    public String getGun_number_desc() {
        return gun_number_desc;
    }

    public void setGun_number_desc(String gun_number_desc) {
        this.gun_number_desc = gun_number_desc;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCharging_strategy() {
        return charging_strategy;
    }

    public void setCharging_strategy(String charging_strategy) {
        this.charging_strategy = charging_strategy;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getCharging_strategy_params() {
        return charging_strategy_params;
    }

    public void setCharging_strategy_params(String charging_strategy_params) {
        this.charging_strategy_params = charging_strategy_params;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSoc() {
        return soc;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public String getAlready_charging_time() {
        return already_charging_time;
    }

    public void setAlready_charging_time(String already_charging_time) {
        this.already_charging_time = already_charging_time;
    }

    public String getRemaining_charging_time() {
        return remaining_charging_time;
    }

    public void setRemaining_charging_time(String remaining_charging_time) {
        this.remaining_charging_time = remaining_charging_time;
    }

    public String getJob_status() {
        return job_status;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    public String getCar_status() {
        return car_status;
    }

    public void setCar_status(String car_status) {
        this.car_status = car_status;
    }
}
