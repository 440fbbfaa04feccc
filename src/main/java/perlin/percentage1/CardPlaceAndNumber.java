/*
 * Holds one card's data: three ints and a picture number set by the constructor, plus flags with
 * defaults, of which only flag_targil_tocha is constructor-set.
 */
package perlin.percentage1;

public class CardPlaceAndNumber {
		
		boolean flag_bechira_besivuv=false;
		protected boolean flag_targil_tocha=true;
		protected int pic_num=0;
		protected boolean flag_in_out=false;
		
	    protected int mispar1, mispar2, tocha;
	 
	    /**
	     * Takes tocha first, then mispar1 and mispar2; flag_bechira_besivuv and flag_in_out keep
	     * their false defaults.
	     */
	    protected CardPlaceAndNumber(int tocha, int mispar1, int mispar2,boolean flag_targil_tocha,int pic_num) {
	        this.mispar1=mispar1;
	        this.mispar2=mispar2;
	        this.tocha=tocha;
	        this.flag_targil_tocha=flag_targil_tocha;
	        this.pic_num=pic_num;
	        
	    }	   
	}
