/*
 * Decides whether a Term is a name term whose text begins with "$prod_". invoke wraps the term in
 * a one-child function node, decorates that node, and pattern-matches the decorated child. If the
 * child's production is nameTerm, its name is tested with startsWith. Otherwise the match follows
 * the term's forward chain until it reaches a nameTerm or a production that does not forward. A
 * term that never reaches a nameTerm yields false through the shared matchFail thunk.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;
import silver.core.PstartsWith;

public final class PtermIsProd extends FunctionNode {
  public static final int i_tm = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_termIsProd;
  public static final String[] occurs_local = new String[PtermIsProd.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PtermIsProd.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtermIsProd.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PtermIsProd.num_local_attrs];
  private Object child_tm;

  static {
    // Allocates the inherited-attribute slots for the Term child, sized by Term's inherited
    // attribute count. childDecorated(0) in invoke decorates the term using this array.
    PtermIsProd.childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
  }
  public final NTerm getChild_tm() {
    // Forces the term and caches it, so repeated reads do not run the thunk again.
    NTerm result = (NTerm)Util.demand(this.child_tm);
    this.child_tm = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_tm();
      default:
        // Only index 0 is a child, and any other index returns null.
        return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        // Returns the field as stored, which remains a thunk until getChild_tm forces it.
        return this.child_tm;
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return (int)1;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PtermIsProd.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PtermIsProd.childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return PtermIsProd.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PtermIsProd.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PtermIsProd.occurs_local[index];
  }
  public PtermIsProd(final Object c_tm) {
    super();
    this.child_tm = c_tm;
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:termIsProd";
  }
  public static Boolean invoke(final OriginContext originCtx, final Object c_tm) {
    try {
      final common.DecoratedNode context = new PtermIsProd(c_tm).decorate(originCtx);
      
      return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          // The decorated child is computed lazily. It is forced once, when the pattern matcher
          // below is called with it.
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
            public final common.DecoratedNode eval() {
              return context.childDecorated((int)0);
            }}
          );
          
          return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // This is the shared fallback for every path that fails to match. Because it is a
              // thunk, it is evaluated at most once, and only if the match actually fails.
              final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      // The thunk wrapping the error call is created but never evaluated, so a
                      // failed match returns false instead of raising an error.
                      new Thunk(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella NameTranslation.sv:343:5\n")));
                        }}
                      );
                      return false;
                    }}
                  ).eval();
                }}
              );
              
              return new PatternLazy<DecoratedNode, Boolean>() {
                public final Boolean eval(final common.DecoratedNode context2, final common.DecoratedNode scrutineeIter) {
                  DecoratedNode scrutineeIter1 = scrutineeIter;
                  // Each pass inspects the production of the current undecorated node. A node that
                  // does not match is replaced by its forward and the loop repeats, so a term that
                  // forwards through several productions before reaching nameTerm still matches.
                  while(true) {
                    final DecoratedNode scrutinee = scrutineeIter1;
                    Node scrutineeNode = scrutinee.undecorate();
                    if(scrutineeNode instanceof PnameTerm) {
                      final Thunk<StringCatter> scrutineeStr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          // Child 0 of a nameTerm is read as-is, without decoration, and cast to
                          // the name string.
                          return (StringCatter)scrutinee.childAsIs((int)0);
                        }}
                      );
                      
                      return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return (Boolean)matchFail.eval();
                            }}
                          );
                          return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  return (StringCatter)scrutineeStr.eval();
                                }}
                              );
                              // For example, a nameTerm named "$prod_plus" gives true, while names
                              // such as "x" or "prod_plus" without the leading dollar sign give
                              // false.
                              return PstartsWith.invoke(originCtx, new StringCatter("$prod_"), name);
                            }}
                          ).eval();
                        }}
                      ).eval();
                    }
                    // When there is no forward left to try, the term cannot become a nameTerm, so
                    // the fallback result is returned.
                    if(scrutineeIter1.undecorate().hasForward()) {
                      scrutineeIter1 = scrutineeIter1.forward();
                    } else {
                      return (Boolean)matchFail.eval();
                    }
                  }
                }
              }.eval(context, (DecoratedNode)matchExpr.eval());
            }}
          ).eval();
        }}
      ).eval();
    } catch(Throwable t) {
      // Any exception raised during decoration or matching is rethrown with this function's name
      // attached.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:termIsProd", t);
    }
  }
  public static final NodeFactory<Boolean> factory = new Factory();
public static final class Factory extends NodeFactory<Boolean> {
  public Factory() { super(); }
  public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PtermIsProd.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType() {
    // The type is a one-argument function from Term to Boolean.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("Boolean"));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:abella:termIsProd";
  }
}
}
