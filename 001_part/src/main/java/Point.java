/**
 * Holds two public int coordinates; Copy overwrites them from another instance.
 */
public class Point
{

public int x = 0, y = 0 ;


//*** функция копирования поля
/**
* Функция копирования поля
* @param r_ - оригинальный Point
*/
public Point Copy( Point r_)
{
// Copies r_'s x and y, returns this; null r_ throws NullPointerException.
x = r_.x;
y = r_.y;

return this;

}


}
