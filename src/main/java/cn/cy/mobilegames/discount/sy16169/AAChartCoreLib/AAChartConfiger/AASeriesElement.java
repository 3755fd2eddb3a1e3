/*
 * One series for the chart, with chainable name and data setters; the view skips a series whose
 * data is null.
 */
package cn.cy.mobilegames.discount.sy16169.AAChartCoreLib.AAChartConfiger;

/**
 * 图表中的一组数据：名称和每个分类上的数值（Number 或数字文字）。
 */
public class AASeriesElement {

    String name;
    Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
