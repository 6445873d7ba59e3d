/*
 * Holds the two control points and end point of one curve segment as mutable PointF objects. The
 * no-argument constructor allocates fresh points. The three-argument constructor keeps the
 * caller's objects, so the setters change points shared with whoever passed them in.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class CurvePoints
{
	private final PointF startControl;
	private final PointF endControl;
	private final PointF endPoint;

	public CurvePoints()
	{
		startControl = new PointF();
		endControl = new PointF();
		endPoint = new PointF();
	}

	// Stores the given references directly, so later setter calls change the caller's PointF
	// instances too.
	public CurvePoints(PointF arg1, PointF arg2, PointF arg3)
	{
		startControl = arg1;
		endControl = arg2;
		endPoint = arg3;
	}

	public PointF getStartControl()
	{
		return startControl;
	}

	public PointF getEndControl()
	{
		return endControl;
	}

	public PointF getEndPoint()
	{
		return endPoint;
	}

	public void setStartControl(float x, float y)
	{
		startControl.set(x, y);
	}

	public void setEndControl(float x, float y)
	{
		endControl.set(x, y);
	}

	public void setEndPoint(float x, float y)
	{
		endPoint.set(x, y);
	}
}
