/*
 * Mutable holder that pairs a citizen number and password with Base64 data to sign; its fields are
 * package-private, and the setters store values unchecked.
 */
package com.mellarex.eimza2.dto;

/**
 * Plain getters and setters with no validation, so any field may stay null.
 */
public class SignProcessModel {

  String citizenNumber;
  
  String pass;
  
  String base64WillSignData;
  
  public String getCitizenNumber() {
    return citizenNumber;
  }
  public void setCitizenNumber(String citizenNumber) {
    this.citizenNumber = citizenNumber;
  }
  public String getPass() {
    return pass;
  }
  public void setPass(String pass) {
    this.pass = pass;
  }
  public String getBase64WillSignData() {
    return base64WillSignData;
  }
  public void setBase64WillSignData(String base64WillSignData) {
    this.base64WillSignData = base64WillSignData;
  }
  
}
