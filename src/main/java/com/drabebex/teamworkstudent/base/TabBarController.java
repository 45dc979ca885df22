/*
 * Keeps one fragment stack per tab, each seeded with that tab's root, and shows the top of the
 * active stack in a single container through replace transactions. addFragment pushes onto the
 * active tab, popBackFragment and clearTabToFirst shrink it, and changeTab switches which stack is
 * shown. Each tab therefore keeps its depth while other tabs are visited, and no stack drops below
 * its root.
 */
package com.drabebex.teamworkstudent.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class TabBarController {

        private ArrayList<Fragment>[] fragments;
        FragmentActivity fragmentActivity;
        int container;
        int active_tab = 0;

        public TabBarController(FragmentActivity fragmentActivity,int container, Fragment[] fragments) {

            this.fragmentActivity=fragmentActivity;
            this.container=container;

            this.fragments = new ArrayList[fragments.length];            // 'n' adet array listi
            for (int i = 0; i < fragments.length; i++) {
                this.fragments[i] = new ArrayList<>();
                // Array listine element ekledik
                this.fragments[i].add(fragments[i]);
            }

        }

        public void addFragment(Fragment fragment){
            fragments[active_tab].add(fragment);
            fragmentActivity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
        }

        public void changeTab(int tab){
            active_tab=tab;
            // Shows the top of the new stack, so a tab left two screens deep reopens on its second
            // screen.
            Fragment fragment = fragments[active_tab].get(fragments[active_tab].size()-1);
            fragmentActivity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();

        }

        public Fragment getActiveFragment(){
            return fragments[active_tab].get(fragments[active_tab].size()-1);
        }
        public void clearTabToFirst(){
            // Removes entries from the end down to index 1. A stack of size 3 loses indices 2 and
            // 1, leaving only the root.
            for (int i = fragments[active_tab].size()-1; i >0; i--) {
                fragments[active_tab].remove(i);
            }
            Fragment fragment = fragments[active_tab].get(fragments[active_tab].size()-1);
            fragmentActivity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
        }


        public boolean popBackFragment(){

            int index = fragments[active_tab].size()-1;

            // At the root nothing is removed, and false tells the caller to fall back to default
            // back handling.
            if(index==0) {
                return false;
            }else {

                fragments[active_tab].remove(index);
                Fragment fragment = fragments[active_tab].get(index-1);
                fragmentActivity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
            }

            return true;
        }

    }
