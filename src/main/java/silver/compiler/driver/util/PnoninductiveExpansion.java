/*
 * Scans a list of rules, each a list of strings taken as a head followed by body entries. It
 * collects the head of every rule whose body mentions a string in initial, provided the head
 * itself is not in initial. It makes a single pass: initial never changes across the recursion, so
 * heads reachable only through newly collected strings are not found. Result order follows the
 * rules, and a head that appears in two qualifying rules is listed twice.
 */
package silver.compiler.driver.util;

import common.ConsCell;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Pcontains;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PnoninductiveExpansion  {
  
  public static ConsCell invoke(final common.OriginContext originCtx, final Object initial, final Object rules) {
    
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // An empty rules list ends the recursion with nil. Otherwise the first rule r is kept when
      // some element of tail(r) lies in initial and head(r) does not, and the && skips the second
      // test when the first fails. Example: initial ["A"] with rules
      // [["B","A"],["A","C"],["D","E"]] gives ["B"], because only the first body contains A.
      return ((Pnull.invoke(originCtx, rules).booleanValue())?((ConsCell)(common.ConsCell.nil)):((((Boolean)common.Util.uncheckedCast(silver.core.Pany.invoke(originCtx, new Isilver_core_HeytingAlgebra_Boolean(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Supplies initial as argument 1 of contains, leaving a one-argument test of
                  // whether a body string is a member of initial.
                  return Pcontains
                    .getFactory(new Isilver_core_Eq_String())
                    .invokePartial(new int[]{1}, new Object[]{initial});
                  
                }
              }),
              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Each inner list must be non-empty because its head is taken. A rule with only
                  // a head has an empty body, so any finds nothing and the rule is never kept.
                  return Ptail.invoke(originCtx,
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return common.Util.uncheckedCast(Phead.invoke(originCtx, rules));
                    }
                  }));
                }
              })}, null);
          }
        })))).booleanValue() && (!Pcontains
                          .invoke(originCtx, new Isilver_core_Eq_String(),
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // head(head(rules)) is the candidate string, and the negated
                                // contains drops candidates already in initial.
                                return common.Util.uncheckedCast(Phead.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return common.Util.uncheckedCast(Phead.invoke(originCtx, rules));
                                  }
                                    })));
                              }
                            }),
                            initial).booleanValue()))?((ConsCell)(new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            // The kept value is the rule's first string, not the whole rule.
            public final Object eval() {
              return common.Util.uncheckedCast(Phead.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return common.Util.uncheckedCast(Phead.invoke(originCtx, rules));
                }
              })));
            }
          }),
          new common.Thunk<ConsCell/*silver:core:List<String>*/>(new common.Thunk.Evaluable<ConsCell/*silver:core:List<String>*/>() {
            public final ConsCell/*silver:core:List<String>*/ eval() {
              // The rest of the result is wrapped in a thunk, so later rules are scanned only when
              // the list tail is demanded.
              return PnoninductiveExpansion.invoke(originCtx,
                initial,
                new common.Thunk<Object/*[[String]]*/>(new common.Thunk.Evaluable<Object/*[[String]]*/>() {
                  public final Object eval() {
                    return Ptail.invoke(originCtx, rules);
                  }
                }));
            }
          })))):(invoke(originCtx,
            initial,
            new common.Thunk<Object/*[[String]]*/>(new common.Thunk.Evaluable<Object/*[[String]]*/>() {
    // A rejected rule recurses right away on the remaining rules, with no thunk around the call.
    public final Object eval() {
      return Ptail.invoke(originCtx, rules);
    }
  })))));
    } catch(Throwable t) {
      // Any Throwable raised while this call runs is rethrown wrapped with the function's name for
      // the trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:util:noninductiveExpansion", t);
    }
  }
  
  public static final common.NodeFactory<ConsCell> factory = new Factory();
  
  // The Factory to build instances of this class.
  public static final class Factory extends common.NodeFactory<ConsCell> {
    
    public Factory() { }
    
    public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNodes) {
      // children[0] is initial and children[1] is rules; no other entries and no namedNodes are
      // read.
      return PnoninductiveExpansion.invoke(originCtx, children[0], children[1]);
    }
    
    public final common.AppTypeRep getType() {
      // Encodes the type ([String], [[String]]) -> [String].
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
    }
    
    public final String toString() {
      return "silver:compiler:driver:util:noninductiveExpansion";
    }
    
  }
  
  
}
