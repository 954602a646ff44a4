/**
 * Pairs two ints, vkarte and person; gleich reports equality only when both fields of the two
 * items match.
 */
public class Item {
        public Item(int vkarte,int person){
                this.vkarte = vkarte;
                this.person = person;
        }
        public boolean gleich(Item i2){
                return ((vkarte==i2.vkarte) 
                        & (person==i2.person)
                       );
        }
        public int vkarte;
        public int person;
}
