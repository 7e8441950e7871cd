/**
 * Holds two public int coordinates; Copy overwrites them from another instance.
 */
public class R_1701
{

public int x = 0, y = 0 ;


//*** функция копирования поля
/**
* Функция копирования поля
* @param r_ - оригинальный R_1701
*/
public R_1701 Copy( R_1701 r_)
{
// Copies r_'s x and y, returns this; null r_ throws NullPointerException.
x = r_.x;
y = r_.y;

return this;

}


}
