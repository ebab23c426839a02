/*
 * Acts as a one-argument function that calls onExceed when the value passed in, read as a float,
 * is above 30.
 */
package app.ads5

class ThresholdCallback(val kind: Int, val onExceed: () -> Unit) : (Any?) -> Unit
{

    override fun invoke(value: Any?) {
        when(kind)
        {
            0 ->
            {
                // A null or non-numeric value makes the cast throw; 30.5 calls onExceed, exactly
                // 30 does not.
                if ((value as Number).toFloat() > 30.0f) {
                    onExceed()
                }
            }
            else ->
            {
                if ((value as Number).toFloat() > 30.0f) {
                    onExceed()
                }
            }
        }
    }

}
