/*
 * Wraps a single CarOrderForm under the name order, with no other state.
 */
package com.meltenex.qhzgyz.bean.form;

public class CarOrderGroupForm {
  public CarOrderForm getOrder() {
    return order;
  }

  public void setOrder(CarOrderForm order) {
    this.order = order;
  }

  private CarOrderForm order;

}
