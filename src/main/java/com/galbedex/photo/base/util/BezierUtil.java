package com.galbedex.photo.base.util;

import android.graphics.PointF;

public class BezierUtil {
    
    /**
     * 三阶贝塞尔曲线
     *
     * @param t  曲线长度比例
     * @param p0 起始点
     * @param p1 控制点1
     * @param p2 控制点2
     * @param p3 终止点
     * @return t对应的点
     */
    public static PointF calculateBezierPointForCubic(float t,
                                                      PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        float temp = 1 - t;
        // Cubic Bernstein weights. At t=0.5 they are 1/8, 3/8, 3/8 and 1/8. t=0 gives p0 and t=1
        // gives p3. t is not clamped, so values outside 0..1 extrapolate past the end points.
        point.x = p0.x * temp * temp * temp + 3 * p1.x * t * temp * temp + 3 * p2.x * t * t * temp + p3.x
                * t
                * t
                * t;
        point.y = p0.y * temp * temp * temp + 3 * p1.y * t * temp * temp + 3 * p2.y * t * t * temp + p3.y
                * t
                * t
                * t;
        return point;
    }
    
    /**
     * 二阶贝塞尔曲线
     *
     * @param t  曲线长度比例
     * @param p0 起始点
     * @param p1 控制点
     * @param p2 终止点
     * @return t对应的点
     */
    public static PointF calculateBezierPointForQuadratic(float t,
                                                          PointF p0, PointF p1, PointF p2) {
        PointF point = new PointF();
        float temp = 1 - t;
        // Quadratic weights. At t=0.5 they are 1/4, 1/2 and 1/4, so the control point pulls
        // hardest at the middle.
        point.x = temp * temp * p0.x + 2 * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * p0.y + 2 * t * temp * p1.y + t * t * p2.y;
        return point;
    }
}
