/*
 * Stand-in for the chenenyu Router's RouteTable, which no registry serves. Written from the
 * app's callers: a route table is handed the router's live url -> activity map, to register routes
 * into it (and read it).
 */
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
