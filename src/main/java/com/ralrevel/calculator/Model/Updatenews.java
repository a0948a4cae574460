package com.ralrevel.calculator.Model;

/**
 * One entry under the "Update" database node, all plain strings: bcu (the entry's title), nc/nd (new
 * cases/deaths), tc/td/tr (total cases/deaths/recovered) and twc/twd/twr (world totals). The database
 * maps a node to it through the no-argument constructor and the setters.
 */
public class Updatenews {


  public String bcu, nc, nd, tc, td, tr, twc, twd, twr;

  public Updatenews() {
  }

  public String getBcu() {
    return bcu;
  }

  public void setBcu(String bcu) {
    this.bcu = bcu;
  }

  public String getNc() {
    return nc;
  }

  public void setNc(String nc) {
    this.nc = nc;
  }

  public String getNd() {
    return nd;
  }

  public void setNd(String nd) {
    this.nd = nd;
  }

  public String getTc() {
    return tc;
  }

  public void setTc(String tc) {
    this.tc = tc;
  }

  public String getTd() {
    return td;
  }

  public void setTd(String td) {
    this.td = td;
  }

  public String getTr() {
    return tr;
  }

  public void setTr(String tr) {
    this.tr = tr;
  }

  public String getTwc() {
    return twc;
  }

  public void setTwc(String twc) {
    this.twc = twc;
  }

  public String getTwd() {
    return twd;
  }

  public void setTwd(String twd) {
    this.twd = twd;
  }

  public String getTwr() {
    return twr;
  }

  public void setTwr(String twr) {
    this.twr = twr;
  }
}
