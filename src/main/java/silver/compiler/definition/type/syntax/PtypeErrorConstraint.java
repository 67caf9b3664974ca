/*
 * Defines the tree node for a `typeError` constraint, which holds a keyword token and a
 * string-literal token as children that are evaluated on first use. The static arrays are the
 * production's attribute tables; initProductionAttributeDefinitions fills three synthesized
 * entries: the unparse text, a one-element contexts list carrying the unescaped message, and a
 * piece of the errors collection that reports a problem unless the inherited constraint position
 * is an instance position. Child access goes through getChild or getChildLazy; duplicate and
 * updateOriginInfo rebuild the node around the same child objects. Prodleton builds nodes from
 * reflected ASTs or plain child arrays, and Factory builds them from an origin context.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.PtypeErrorContext;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PtypeErrorConstraint extends NConstraint {
  /**
   * Child slot indices, shared by getChild, getChildLazy and the context.childAsIs lookups in the
   * attribute definitions.
   */
  public static final int i__G_1 = 0;
  public static final int i_msg = 1;
  /**
   * Names are listed in the same order as the slot indices above.
   */
  public static final String[] childNames = { "_G_1","msg" };
  public static final String[] childTypes = { null,null };
  /**
   * Every per-local table below is sized from this count, so all of them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeErrorConstraint;
  public static final String[] occurs_local = new String [PtypeErrorConstraint.num_local_attrs];
  /**
   * Indexed by NConstraint's synthesized-attribute numbers. Slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [NConstraint.num_syn_attrs];
  /**
   * One row per child. The rows themselves are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [2][];
  public static final boolean[] localDecorable = new boolean [PtypeErrorConstraint.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [PtypeErrorConstraint.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [PtypeErrorConstraint.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [PtypeErrorConstraint.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NConstraint.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [PtypeErrorConstraint.num_local_attrs];
  /**
   * Neither child has an inherited-context type variable, so both entries are -1.
   */
  public static final int[] childInhContextTypeVars = { -1,-1 };
  public static final int[] localInhContextTypeVars = new int [PtypeErrorConstraint.num_local_attrs];
  /**
   * Each child field starts as whatever the constructor was given, possibly a thunk. The matching
   * getter overwrites it with the demanded value.
   */
  private Object childKwd;
  private Object child_msg;
  /**
   * Main constructor. The other three delegate here, supplying a null origin and/or false for
   * isUniqueInvocation.
   */
  public PtypeErrorConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object kwd, final Object c_msg) {
    super(origin, isUniqueInvocation);
    this.childKwd = kwd;
    this.child_msg = c_msg;
  }
  public PtypeErrorConstraint(final NOriginInfo origin, final Object kwd, final Object c_msg) {
    this(origin, false, kwd, c_msg);
  }
  public PtypeErrorConstraint(final boolean isUniqueInvocation, final Object kwd, final Object c_msg) {
    this(null, isUniqueInvocation, kwd, c_msg);
  }
  public PtypeErrorConstraint(final Object kwd, final Object c_msg) {
    this(null, kwd, c_msg);
  }
  /**
   * Forces the keyword child once and stores the result back, so later calls skip the work inside
   * Util.demand.
   */
  public final TTypeError_kwd getChild__G_1() {
    final TTypeError_kwd result = (TTypeError_kwd)Util.demand(this.childKwd);
    this.childKwd = result;
    return result;
  }
  /**
   * Same memoizing demand as getChild__G_1, applied to the string-literal child.
   */
  public final TString_t getChild_msg() {
    final TString_t result = (TString_t)Util.demand(this.child_msg);
    this.child_msg = result;
    return result;
  }
  /**
   * Neither child is decorable. Out-of-range indices also give false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i__G_1: { return false; }
    case i_msg: { return false; }
    default: { return false; }
    }
  }
  /**
   * Forces the requested child. An unknown index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i__G_1: { return this.getChild__G_1(); }
    case i_msg: { return this.getChild_msg(); }
    default: { return null; }
    }
  }
  /**
   * Returns the stored object without forcing it, so the result may still be a thunk if the getter
   * has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_1: { return this.childKwd; }
    case i_msg: { return this.child_msg; }
    default: { return null; }
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: { return null; }
    }
  }
  public final int getNumberOfChildren()  {
    return 2;
  }
  /**
   * Plain lookups into the static tables. An index outside the array raises the usual Java
   * out-of-bounds error.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating gives back this same node.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  /**
   * The production never forwards. evalForward therefore only throws, as a guard against being
   * called anyway.
   */
  public boolean hasForward()  {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeErrorConstraint erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs()  {
    return PtypeErrorConstraint.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PtypeErrorConstraint.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:type:syntax:typeErrorConstraint";
  }
  /**
   * Builds a copy whose origin points back at this node. When a redex is given, the origin also
   * records it. The raw child fields are passed unforced, so both nodes refer to the same child
   * objects.
   */
  public NConstraint duplicate(Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtypeErrorConstraint(oi, this.isUnique, this.childKwd, this.child_msg);
  }
  /**
   * Same children and uniqueness flag, with only the origin info swapped.
   */
  public NConstraint updateOriginInfo(NOriginInfo oi) {
    return new PtypeErrorConstraint(oi, this.isUnique, this.childKwd, this.child_msg);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }
  /**
   * Must run before any attribute of this production is evaluated. Otherwise the table slots read
   * by getSynthesized are still null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is "typeError " followed by the raw lexeme of msg, quotes included. For example, a
    // lexeme "bad" with its quotes gives typeError "bad".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("typeError "), ((TString_t)context.childAsIs(PtypeErrorConstraint.i_msg)).lexeme}, null);
        }
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(293), Integer.valueOf(16), Integer.valueOf(293), Integer.valueOf(42), Integer.valueOf(11890), Integer.valueOf(11916));
      }
    };
    // Contexts is a single-element list holding one PtypeErrorContext. Its message drops the
    // lexeme's first and last characters with substring(1, length-1), then unescapes the rest.
    // Example: a 9-character lexeme made of a quote, no\tway, and a quote gives substring(1, 8) =
    // no\tway, and unescaping turns \t into a tab.
    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {
          return new ConsCell(new PtypeErrorContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PunescapeString.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] {((TString_t)context.childAsIs(PtypeErrorConstraint.i_msg)).lexeme}, null)).intValue() -1;
                    }
                  }), ((TString_t)context.childAsIs(PtypeErrorConstraint.i_msg)).lexeme);
                }
              }));
            }
          })), ConsCell.nil);
        }
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(294), Integer.valueOf(17), Integer.valueOf(294), Integer.valueOf(101), Integer.valueOf(11935), Integer.valueOf(12019));
      }
    };
    // Errors is a collection attribute. The CAerrors holder is created only when the slot is
    // empty, so an existing holder and its pieces are kept, and this production's piece is
    // appended.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null)
        synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // The scrutinee is a copy of the inherited constraintPos attribute, taken through
              // attrAccessCopy on the current node.
              final Thunk<NConstraintPosition> matchExpr = new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
                public final NConstraintPosition eval() {
                  return (NConstraintPosition)(new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)));
                }
              });
              return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // Fallback result: a one-element list holding an error built from this node's
                  // origin, saying the constraint is only allowed on instances.
                  final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:297:4\n")));
                            }
                          });
                          return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("typeError constraint is only permitted on instances"));
                            }
                          }), ConsCell.nil);
                        }
                      }).eval();
                    }
                  });
                  // Matches on the kind of constraint position. Only PinstancePos is accepted; any
                  // other position falls through to matchFail1 at the end.
                  return new PatternLazy<NConstraintPosition, ConsCell>() {
                    public final ConsCell eval(final DecoratedNode context, final NConstraintPosition scrutineeIter) {
                      NConstraintPosition scrutineeNode = scrutineeIter;
                      if (scrutineeNode instanceof PinstancePos) {
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutineeNode.decorate().childDecorated(0);
                          }
                        });
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((PinstancePos)(scrutineeNode)).getChild_tvs();
                          }
                        });
                        // For an instance position the evaluation ends at the empty list, so no
                        // error is contributed.
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return matchFail1.<ConsCell>eval();
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return matchFail2.<ConsCell>eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      return matchFail1.<ConsCell>eval();
                    }
                  }.eval(context, matchExpr.<NConstraintPosition>eval());
                }
              }).eval();
            }
          }).eval();
        }
      }
      // Source span reported for the errors piece.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(297), Integer.valueOf(4), Integer.valueOf(300), Integer.valueOf(7), Integer.valueOf(12042), Integer.valueOf(12192));
      }
    });
  }
  /**
   * Single shared reflection descriptor for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PtypeErrorConstraint> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeErrorConstraint> {
    /**
     * Checks, in order, that the requested type unifies with Constraint, that there are exactly
     * two child ASTs, and that there are no annotations. It then reifies each child against its
     * expected type and builds the node with a reification origin. Any mismatch throws
     * SilverError.
     */
    @Override
    public PtypeErrorConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production silver:compiler:definition:type:syntax:typeErrorConstraint AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeErrorConstraint expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeErrorConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object kwd = null;
      Object c_msg = null;
      try {
      // If reifying child 0 as TypeError_kwd fails, the failure is wrapped with the child name
      // "_G_1", the child count 2, and position 0. The msg child below is handled the same way at
      // position 1.
      kwd = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeError_kwd"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeErrorConstraint", "_G_1", 2, 0, e);
      }
      try {
      c_msg = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeErrorConstraint", "msg", 2, 1, e);
      }
      return new PtypeErrorConstraint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), kwd, c_msg);
    }
    /**
     * Takes the children positionally from the array: the keyword first, then the message.
     * Annotations are ignored and the node gets no origin info.
     */
    @Override
    public PtypeErrorConstraint constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object kwd = children[counter];
      ++counter;
      final Object c_msg = children[counter];
      ++counter;
      counter = 0;
      return new PtypeErrorConstraint(kwd, c_msg);
    }
    public String getName() {
      return "silver:compiler:definition:type:syntax:typeErrorConstraint";
    }
    public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature, used for display.
      return "top::Constraint ::= 'typeError' msg::String_t ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return PtypeErrorConstraint.childNames;
    }
    public String[] getChildTypes() {
      return PtypeErrorConstraint.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PtypeErrorConstraint.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PtypeErrorConstraint> getProdleton() {
    return PtypeErrorConstraint.prodleton;
  }
  /**
   * Shared factory instance for constructing this production through a function value.
   */
  public static final NodeFactory<NConstraint> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstraint> {
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context. Both children are passed through unforced.
      return new PtypeErrorConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Encodes a two-argument function type, TypeError_kwd then String_t, returning Constraint,
      // built as nested type applications.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeError_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeErrorConstraint";
    }
  }
}
