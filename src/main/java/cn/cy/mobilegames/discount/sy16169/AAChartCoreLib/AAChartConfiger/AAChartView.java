/*
 * Renders an AAChartModel in one pass of onDraw. It stacks the title and subtitle down from the
 * top and reserves a legend row at the bottom. It then derives a y scale from all series values
 * and fits the plot rectangle between the tick labels, the optional rotated y title and the
 * category row. xOf and yOf map a category index and a value into that rectangle, and drawSeries
 * strokes each series in a colour picked by series index, which is the same colour the legend
 * uses. The three Paints are shared, so each step sets the align, size or width it needs before
 * drawing.
 */
package cn.cy.mobilegames.discount.sy16169.AAChartCoreLib.AAChartConfiger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

/**
 * 在 Canvas 上画折线图：标题、副标题，y 轴刻度与网格线，x 轴分类，每组数据一条折线或平滑曲线，
 * 数据点标记、数值标签和图例按 AAChartModel 的设置显示。
 */
public class AAChartView extends View {

    /**
     * Series colours are cycled by index modulo 5, so the sixth series reuses the first colour.
     */
    private static final int[] COLORS = {
            Color.parseColor("#1E90FF"), Color.parseColor("#EF476F"), Color.parseColor("#FFD066"),
            Color.parseColor("#04D69F"), Color.parseColor("#25547C")
    };
    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private static final int GRID_COLOR = Color.parseColor("#D8D8D8");

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Prints up to two decimals with no trailing zeros: 2.50 prints as 2.5 and 3.0 as 3.
     */
    private final DecimalFormat valueFormat = new DecimalFormat("#.##");
    private AAChartModel model;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
    }

    private float dp(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (model == null) {
            return;
        }
        canvas.drawColor(Color.parseColor(model.backgroundColor));
        float pad = dp(8);
        float top = getPaddingTop() + pad;
        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - pad;

        // 标题与副标题
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        if (!TextUtils.isEmpty(model.title)) {
            textPaint.setTextSize(dp(16));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            top += textPaint.getTextSize();
            canvas.drawText(model.title, getWidth() / 2f, top, textPaint);
            top += dp(4);
        }
        textPaint.setTypeface(Typeface.DEFAULT);
        if (!TextUtils.isEmpty(model.subtitle)) {
            textPaint.setTextSize(dp(12));
            top += textPaint.getTextSize();
            canvas.drawText(model.subtitle, getWidth() / 2f, top, textPaint);
            top += dp(4);
        }

        // 图例
        textPaint.setTextSize(dp(11));
        textPaint.setColor(TEXT_COLOR);
        // The legend takes the bottom row, so bottom is raised by one text line plus 8dp before
        // the plot is laid out. The 11dp text size set above stays in use for all later labels.
        if (model.legendEnabled && model.series.length > 0) {
            drawLegend(canvas, bottom);
            bottom -= textPaint.getTextSize() + dp(8);
        }

        // y 轴范围与刻度
        double min = 0;
        double max = 0;
        boolean any = false;
        for (AASeriesElement s : model.series) {
            if (s.data == null) {
                continue;
            }
            for (Object o : s.data) {
                double v = toDouble(o);
                if (!any) {
                    max = v;
                    any = true;
                }
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
        }
        // Guards a zero range, such as no data or only zeros. max becomes min + 1 so the scale can
        // still be divided.
        if (max <= min) {
            max = min + 1;
        }
        // Aims at about four intervals. For 0..37, raw is 9.25 and niceStep gives 10, so the axis
        // runs from 0 to 40 with 4 ticks. With no data, the range 0..1 gives a step of 0.5 and 2
        // ticks.
        double step = niceStep((max - min) / 4);
        double axisMin = Math.floor(min / step) * step;
        double axisMax = Math.ceil(max / step) * step;
        int ticks = (int) Math.round((axisMax - axisMin) / step);

        float labelWidth = 0;
        for (int i = 0; i <= ticks; i++) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(valueFormat.format(axisMin + i * step)));
        }
        if (!TextUtils.isEmpty(model.yAxisTitle)) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotates about the drawing point so the title reads bottom to top, centred on the
            // vertical middle. restore undoes the rotation before anything else is drawn.
            canvas.rotate(-90, left + textPaint.getTextSize(), (top + bottom) / 2);
            canvas.drawText(model.yAxisTitle, left + textPaint.getTextSize(), (top + bottom) / 2, textPaint);
            canvas.restore();
            left += textPaint.getTextSize() + dp(4);
        }
        float plotLeft = left + labelWidth + dp(6);
        // Leaves one text line plus 6dp under the plot for the category labels, whose baseline is
        // bottom.
        float plotBottom = bottom - textPaint.getTextSize() - dp(6);
        float plotTop = top + textPaint.getTextSize() / 2;
        RectF plot = new RectF(plotLeft, plotTop, right, plotBottom);

        // 网格线与 y 轴刻度
        textPaint.setTextAlign(Paint.Align.RIGHT);
        linePaint.setColor(GRID_COLOR);
        for (int i = 0; i <= ticks; i++) {
            double value = axisMin + i * step;
            float y = yOf(value, axisMin, axisMax, plot);
            if (model.yAxisGridLineWidth > 0) {
                linePaint.setStrokeWidth(dp(model.yAxisGridLineWidth) / 2);
                canvas.drawLine(plot.left, y, plot.right, y, linePaint);
            }
            // Right-aligned 6dp left of the plot. Adding a third of the text size roughly centres
            // the digits on their grid line.
            canvas.drawText(valueFormat.format(value), plot.left - dp(6), y + textPaint.getTextSize() / 3, textPaint);
        }
        if (model.yAxisLineWidth > 0) {
            linePaint.setStrokeWidth(dp(model.yAxisLineWidth) / 2);
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, linePaint);
        }

        // x 轴分类
        int count = model.categories.length;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            canvas.drawText(model.categories[i], xOf(i, count, plot), bottom, textPaint);
        }

        // 数据
        for (int s = 0; s < model.series.length; s++) {
            Object[] data = model.series[s].data;
            if (data == null || data.length == 0) {
                continue;
            }
            // When categories exist, values beyond the category count are dropped; with no
            // categories, every value gets a slot. For example, 4 categories and 6 values draw 4
            // points.
            int n = count > 0 ? Math.min(data.length, count) : data.length;
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                // Math.max(count, n) equals count when categories exist and n otherwise, so points
                // sit under the same slots as the category labels.
                xs[i] = xOf(i, Math.max(count, n), plot);
                ys[i] = yOf(toDouble(data[i]), axisMin, axisMax, plot);
            }
            drawSeries(canvas, xs, ys, data, COLORS[s % COLORS.length]);
        }
    }

    /**
     * Expects xs and ys of equal, non-zero length, indexed like data from 0. The caller skips
     * empty series to meet this.
     */
    private void drawSeries(Canvas canvas, float[] xs, float[] ys, Object[] data, int color) {
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        boolean spline = "spline".equals(model.chartType);
        for (int i = 1; i < xs.length; i++) {
            if (spline) {
                // Spline segments place their control points a sixth of the way along the
                // neighbours' direction. p and n clamp to the ends, so the first and last segments
                // use the end points themselves as neighbours.
                int p = Math.max(i - 2, 0);
                int n = Math.min(i + 1, xs.length - 1);
                float c1x = xs[i - 1] + (xs[i] - xs[p]) / 6;
                float c1y = ys[i - 1] + (ys[i] - ys[p]) / 6;
                float c2x = xs[i] - (xs[n] - xs[i - 1]) / 6;
                float c2y = ys[i] - (ys[n] - ys[i - 1]) / 6;
                path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        linePaint.setColor(color);
        linePaint.setStrokeWidth(dp(2));
        canvas.drawPath(path, linePaint);

        fillPaint.setColor(color);
        float r = dp(model.markerRadius);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xs.length; i++) {
            if (r > 0) {
                if ("square".equals(model.markerSymbol)) {
                    canvas.drawRect(xs[i] - r, ys[i] - r, xs[i] + r, ys[i] + r, fillPaint);
                } else {
                    canvas.drawCircle(xs[i], ys[i], r, fillPaint);
                }
            }
            if (model.dataLabelsEnabled) {
                canvas.drawText(valueFormat.format(toDouble(data[i])), xs[i], ys[i] - r - dp(4), textPaint);
            }
        }
    }

    /**
     * Centres one row of items, each made of a 4dp-radius dot, 4dp of space and the series name,
     * with 12dp between items. total includes a gap after the last item, so adding one gap back
     * before halving centres only the visible row.
     */
    private void drawLegend(Canvas canvas, float baseline) {
        float r = dp(4);
        float gap = dp(12);
        float total = 0;
        for (AASeriesElement s : model.series) {
            total += r * 2 + dp(4) + textPaint.measureText(name(s)) + gap;
        }
        float x = (getWidth() - total + gap) / 2;
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < model.series.length; i++) {
            fillPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawCircle(x + r, baseline - textPaint.getTextSize() / 3, r, fillPaint);
            x += r * 2 + dp(4);
            String name = name(model.series[i]);
            canvas.drawText(name, x, baseline, textPaint);
            x += textPaint.measureText(name) + gap;
        }
    }

    private static String name(AASeriesElement s) {
        return s.name == null ? "" : s.name;
    }

    private static float xOf(int index, int count, RectF plot) {
        // Each index gets an equal slot and sits at its centre. With plot left 50, width 400 and 4
        // slots, index 0 lands at 100 and index 3 at 400.
        return plot.left + (index + 0.5f) * plot.width() / count;
    }

    private static float yOf(double value, double min, double max, RectF plot) {
        // Linear map with min at the bottom edge. With bottom 300, height 200 and a range of
        // 0..40, the value 20 maps to y 200.
        return (float) (plot.bottom - (value - min) / (max - min) * plot.height());
    }

    /** 取 1、2、5 乘 10 的幂中不小于 raw 的最小值作刻度间隔 */
    private static double niceStep(double raw) {
        // Expects raw above 0. For raw 0.25, magnitude is 0.1 and fraction is 2.5, so the step is
        // 0.5.
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    private static double toDouble(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            // Anything else is parsed from its text. null becomes "null" and, like any unparseable
            // text, yields 0.
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
