package com.fenvonix.kidsbrickcrushergame.actors;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>This class manages the available items on the game box</h1>
 */
public class Items
{
    //the list containing all items on the game box
    private static List<Item> items = new ArrayList<Item>();

    /**
     * @return List of all items on the game box
     */
    public static List<Item> getItems()
    {
        if (items.size() == 0) return items;

        // The loop walks backwards so that removing index i does not shift the entries still to be
        // checked.
        for (int i = items.size() - 1; i >= 0; i--)
        {
            Item item = items.get(i);
            // The list drops items below y = -10, before Item.act removes them from the stage at
            // -50.
            if (!item.getActive() || item.getY() < -10)
            {
                items.remove(i);
            }
        }
        return items;
    }

    /**
     * Adds an item to the list
     * @param item The current created item
     */
    static void addItem(Item item)
    {
        items.add(item);
    }

    /**
     * Removes all items on the box
     */
    public static void removeAll()
    {
        // Items are only marked inactive and taken off the stage here. The next getItems call
        // removes them from the list.
        for (Item item : items) {
            item.setActive(false);
            item.remove();
        }
    }
}
