/*
 * Carries three values through plain accessors: an int IsVacation flag, a float Price and an int
 * daily coupon count.
 */
package com.zenvira.family.model;

public class GetDocIsVacationAndCount
{

	private int IsVacation;
	private float Price;
	private int DayUseCouponCount;


	public int getDayUseCouponCount()
	{
		return DayUseCouponCount;
	}

	public void setDayUseCouponCount(int dayUseCouponCount)
	{
		// No this. is needed, because the parameter name differs in case from the field.
		DayUseCouponCount = dayUseCouponCount;
	}

	public int getIsVacation() {
		return IsVacation;
	}

	public void setIsVacation(int IsVacation) {
		this.IsVacation = IsVacation;
	}

	public float getPrice() {
		return Price;
	}

	public void setPrice(float Price) {
		this.Price = Price;
	}
}
