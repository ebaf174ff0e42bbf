/*
 * Immutable holder for a widget's line and ring colour strings, a parameter, a localization string
 * and an answer flag, all set once in the constructor and read through getters.
 */
package com.garlanor.obvofen.helpers;

public class WidgetConfigCompat {
  public final String localization;
  public final String parameter;
  public final String colorLine;
  public final String colorRing;
  public final boolean answer;

  /**
   * The argument order differs from the field order. answer is a Boolean unboxed into a primitive,
   * so passing null throws NullPointerException.
   */
  public WidgetConfigCompat(
      String colorLine, String colorRing, Boolean answer, String parameter, String localization) {
    this.localization = localization;
    this.parameter = parameter;
    this.colorLine = colorLine;
    this.colorRing = colorRing;
    this.answer = answer;
  }

  public String getColorLine() {
    return colorLine;
  }

  public String getColorRing() {
    return colorRing;
  }

  public String getLocalization() {
    return localization;
  }

  public String getParameter() {
    return parameter;
  }

  public boolean isAnswer() {
    return answer;
  }
}
