/*
 * Carries every setting the chart view draws from: each setter stores one value and returns the
 * same model so calls chain. The view reads these package-private fields directly on every onDraw.
 * It keeps a reference to the model, not a copy, so a change made after aa_drawChartWithChartModel
 * shows on the view's next draw. An untouched model draws only the y scale, because categories and
 * series start as empty arrays.
 */
package cn.cy.mobilegames.discount.sy16169.AAChartCoreLib.AAChartConfiger;

/**
 * 图表的配置，链式设置，交给 AAChartView.aa_drawChartWithChartModel 绘制。
 * chartType 支持 "line"（折线）与 "spline"（平滑曲线），markerSymbol 支持 "circle" 与 "square"，
 * 颜色用 "#RRGGBB"，长度单位为 dp。
 */
public class AAChartModel {

    String chartType = "line";
    String markerSymbol = "circle";
    String title = "";
    String subtitle = "";
    boolean legendEnabled = true;
    /**
     * Radius in dp. 0 or less hides the markers, but data labels still sit 4dp above each point.
     */
    float markerRadius = 4f;
    boolean dataLabelsEnabled;
    String backgroundColor = "#FFFFFF";
    String yAxisTitle = "";
    /**
     * Defaults to 0, and the axis line is drawn only when this is above 0. It is drawn at half
     * this many dp, and the grid width works the same way.
     */
    float yAxisLineWidth;
    float yAxisGridLineWidth = 1f;
    /**
     * The view reads the length of categories and series without a null check, so pass arrays,
     * empty if there is nothing to show.
     */
    String[] categories = new String[0];
    AASeriesElement[] series = new AASeriesElement[0];

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel legendEnabled(boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel markerRadius(float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel yAxisLineWidth(float yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
