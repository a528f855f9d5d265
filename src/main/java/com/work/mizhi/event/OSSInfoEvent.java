/*
 * Event payload carrying one success flag that can be read and changed.
 */
package com.work.mizhi.event;

public class OSSInfoEvent {

  private boolean isOK ;

  public OSSInfoEvent(boolean isOK) {
      this.isOK = isOK;
  }

  public boolean isOK() {
      return isOK;
  }

  public void setOK(boolean OK) {
      isOK = OK;
  }
}
