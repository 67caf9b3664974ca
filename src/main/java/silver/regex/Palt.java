/*
 * Builds the alternation node of a regex syntax tree, which has two Regex children, and defines
 * three printing attributes on it: basePP, altPP and classPP. Children are stored possibly
 * unevaluated and are forced and cached by their getters. The static attribute tables are shared
 * by every instance and are filled by initProductionAttributeDefinitions, which must run before
 * any decorated node asks for these attributes. basePP and altPP both demand classPP first: a just
 * value prints as a bracketed class, and nothing prints as r1|r2, parenthesized only by basePP.
 * Prodleton rebuilds nodes from reflective ASTs, and Factory builds them from function-style calls
 * with an origin taken from the caller's context.
 */
package silver.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The production never forwards and takes no annotations; its two children are both Regex nodes,
 * r1 at index 0 and r2 at index 1.
 */
public final class Palt extends silver.regex.NRegex {

  /**
   * These indices are the ones that getChild, getChildLazy, isChildDecorable and the rows of
   * childInheritedAttributes use.
   */
  public static final int i_r1 = 0; 
  public static final int i_r2 = 1; 

  /**
   * childNames and childTypes are parallel arrays in which position i describes child i; Prodleton
   * hands both out for reflection.
   */
  public static final String[] childNames = new String[]{"r1", "r2"};
  public static final String[] childTypes = new String[]{"silver:regex:Regex", "silver:regex:Regex"};
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it, so
   * getLocal and the related accessors only accept keys below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_alt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init attribute constants; only the basePP, altPP and classPP slots are
   * assigned, so getSynthesized returns null for any other index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
  /**
   * Holds one row per child; the rows are allocated in the static block so that equations for each
   * child can be stored by inherited-attribute index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static  {
    // Each row has one slot per inherited attribute of the nonterminal, and every slot starts as
    // null.
    childInheritedAttributes[0] = new Lazy[NRegex.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NRegex.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated lazy value or an already-demanded NRegex; the
   * getters overwrite the field with the demanded result, so later reads see the forced node.
   */
  private Object child_r1;
  private Object child_r2;
  
  /**
   * A single shared reflection descriptor and a single shared constructor function serve every
   * Palt instance.
   */
  public static final RTTIManager.Prodleton<Palt> prodleton = new Prodleton();
  
  public static final NodeFactory<silver.regex.NRegex> factory = new Factory();

  /**
   * The full constructor; the shorter overloads pass a null origin and a false uniqueness flag
   * when those arguments are left out.
   */
  public Palt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
    super(origin, isUniqueInvocation);
    this.child_r1 = c_r1;
    this.child_r2 = c_r2;
  }
  public Palt(final NOriginInfo origin, final Object c_r1, final Object c_r2) { this(origin, false, c_r1, c_r2); }
  public Palt(final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) { this(null, isUniqueInvocation, c_r1, c_r2); }
  public Palt(final Object c_r1, final Object c_r2) { this(null, c_r1, c_r2); }
  
  /**
   * Util.demand forces whatever child_r1 holds, and the cast requires the result to be an NRegex;
   * storing it back means the value is only forced here once.
   */
  public final silver.regex.NRegex getChild_r1() {
    final silver.regex.NRegex result = (silver.regex.NRegex) Util.demand(child_r1);
    this.child_r1 = result;
    return result;
  }

  /**
   * Works the same way as getChild_r1, but for the second child.
   */
  public final silver.regex.NRegex getChild_r2() {
    final silver.regex.NRegex result = (silver.regex.NRegex) Util.demand(child_r2);
    this.child_r2 = result;
    return result;
  }

  /**
   * Both children can be decorated; any index other than 0 or 1 answers false.
   */
  public final boolean isChildDecorable(int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }

  /**
   * Forces the child through its getter; an index outside 0..1 returns null rather than throwing.
   */
  public final Object getChild(int index) {
    switch (index) {
      case 0:
        return getChild_r1();
      case 1:
        return getChild_r2();
      default:
        return null;
    }
  }

  /**
   * Returns the stored value as it is, without forcing it, so the result may still be lazy.
   */
  public final Object getChildLazy(int index) {
    switch (index) {
      case 0:
        return child_r1;
      case 1:
        return child_r2;
      default:
        return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default:
        return null;
    }
  } 

  public final int getNumberOfChildren() { return 2; }

  /**
   * A null result means this production defines no equation for that synthesized attribute.
   */
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public Node evalUndecorate(DecoratedNode context) {
    return new Palt(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  @SuppressWarnings({ "unchecked", "rawtypes" })

  public final boolean hasForward() { return false; }
  /**
   * Reaching this is an internal error, because hasForward answers false; callers have to check
   * hasForward before asking for a forward.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:regex:alt erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Each of these key-based accessors reads arrays of length num_local_attrs, so a key at or
   * beyond that length throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  public String getName() { return "silver:regex:alt"; }

  
  /**
   * The new origin records this node as its source, adds the redex only when one is given, and
   * marks the set-at-new origin type. Both children are forced and duplicated recursively with a
   * null redex, so only the top node carries redex information, while the notes and the isUnique
   * flag pass through unchanged.
   */
  public silver.regex.NRegex duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Palt(oi, this.isUnique, this.getChild_r1().duplicate(null, notes), this.getChild_r2().duplicate(null, notes));
    
  }
  
  /**
   * Replaces only the origin; the child fields are shared as they are, without being forced or
   * copied.
   */
  public silver.regex.NRegex updateOriginInfo(final NOriginInfo oi) {
    return new Palt(oi, this.isUnique, this.child_r1, this.child_r2);
    
  }

  public final TypeRep getType() { return new BaseTypeRep("silver:regex:Regex"); }
  /**
   * Fills the static synthesizedAttributes table that every node shares, so it is meant to run
   * once before any basePP, altPP or classPP lookup; until then those slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // Builds a Document thunk and evaluates it at once, so the equation returns the finished
    // document value instead of a deferred one.
    synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
      // equation for silver:regex:basePP
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
                return new Thunk<silver.langutil.pp.NDocument>(new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                @SuppressWarnings("unchecked")
                public final silver.langutil.pp.NDocument eval(
                ) {
                  // match on classPP: a character class prints in brackets, otherwise a parenthesized alternation
                  final Thunk<silver.core.NMaybe> __SV_LOCAL_18628___match_expr_18629 = 
                    new Thunk<silver.core.NMaybe>((new Thunk.Evaluable<silver.core.NMaybe>() {
                        @SuppressWarnings("unchecked")
                        public final silver.core.NMaybe eval(
                        )  {
                          // Demands classPP on this same decorated node, so basePP depends on the
                          // classPP equation installed further down.
                          return (silver.core.NMaybe) context.synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
                        }
                    }));
                  return new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                    @SuppressWarnings("unchecked") 
                    public final silver.langutil.pp.NDocument eval(
                    ) {
                      // Runs only when the scrutinee is neither a just nor a nothing; it calls
                      // Perror with a message that names the pattern's position, and the cast is
                      // never reached on that path.
                      final Thunk<silver.langutil.pp.NDocument> __SV_LOCAL_18632___match_fail_18633 = 
                          new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                            @SuppressWarnings("unchecked")
                            public final silver.langutil.pp.NDocument eval(
                            ) {
                                return (silver.langutil.pp.NDocument) Util.uncheckedCast((silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:77:4\n"))));
                            }
                          }));
                          // The scrutinee is the forced classPP value, passed in together with the
                          // context when the pattern is evaluated at the end of this expression.
                          return (new PatternLazy<silver.core.NMaybe, silver.langutil.pp.NDocument>() {
                              @SuppressWarnings("unchecked")
                              public final silver.langutil.pp.NDocument eval(
                                  final DecoratedNode context,
                                  final silver.core.NMaybe scrutineeIter
                              ) {
                                final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                  // In the just case, the payload Document is read from the
                                  // Pjust's first child inside a thunk, so it is only extracted
                                  // when the printing actually needs it.
                                  if (scrutineeNode instanceof silver.core.Pjust) {
                                    final Thunk<silver.langutil.pp.NDocument> __SV_LOCAL___pv18634___sv_pv_18635_cpp = 
                                      new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                          @SuppressWarnings("unchecked")
                                          public final silver.langutil.pp.NDocument eval(
                                          )  {
                                            return (silver.langutil.pp.NDocument) Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
                                          }
                                      }));
                                      return new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                        @SuppressWarnings("unchecked")
                                        public final silver.langutil.pp.NDocument eval(
                                        ) {
                                          new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                              @SuppressWarnings("unchecked")
                                              public final silver.langutil.pp.NDocument eval(
                                              )  {
                                                return (silver.langutil.pp.NDocument) __SV_LOCAL_18632___match_fail_18633.eval();
                                              }
                                          }));
                                          return new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                            @SuppressWarnings("unchecked")
                                            public final silver.langutil.pp.NDocument eval(
                                            ) {
                                              final Thunk<silver.langutil.pp.NDocument> __SV_LOCAL_18638_cpp = 
                                                new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                                    @SuppressWarnings("unchecked")
                                                    public final silver.langutil.pp.NDocument eval(
                                                    )  {
                                                      return (silver.langutil.pp.NDocument) __SV_LOCAL___pv18634___sv_pv_18635_cpp.eval();
                                                    }
                                                }));
                                              // Produces cat(cat(text "[", pp(payload)), text
                                              // "]"); for example, a payload that prints as abc
                                              // gives [abc].
                                              return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("[")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                @SuppressWarnings("unchecked")
                                                public final Object eval(
                                                ) {                                                
                                                  // The Show instance for Document is looked up and
                                                  // its pp member is invoked on the payload thunk;
                                                  // wrapping the call in a Thunk keeps it from running
                                                  // while the cat is being built.
                                                  return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {__SV_LOCAL_18638_cpp}, null);
                                                }
                                              })), new silver.langutil.pp.Ptext(false, new common.StringCatter("]")));
                                            }
                                          })).eval();
                                          
                                        }
                                      })).eval();
                                    }
                                                                      // In the nothing case the children are printed
                                                                      // through their altPP rather than their basePP. So
                                                                      // when r1 is itself an alternation with no class
                                                                      // form, it adds no parentheses of its own, and the
                                                                      // result reads (x|y|z), where x, y and z are what
                                                                      // the leaves print for altPP.
                                                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                                                      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @SuppressWarnings("unchecked")
                                          public final Object eval(
                                          ) {
                                            // childDecoratedSynthesizedLazy passes r1's altPP on
                                            // without demanding it; it is only demanded once pp
                                            // runs.
                                            return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_regex_altPP__ON__silver_regex_Regex)}, null);
                                          }
                                        })), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("|")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @SuppressWarnings("unchecked")
                                          public final Object eval(
                                          ) {
                                            return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_regex_altPP__ON__silver_regex_Regex)}, null);
                                          }
                                        })), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
                                    }
                                      // Reached only when the scrutinee matched neither
                                      // constructor, so the match-fail thunk is forced and raises
                                      // the error.
                                      return (silver.langutil.pp.NDocument)__SV_LOCAL_18632___match_fail_18633.eval();
                                                                }
                                                            }).eval(context, (silver.core.NMaybe)__SV_LOCAL_18628___match_expr_18629.eval());
                                                          }
                          })).eval();
                        }
                }).eval();
          }
          // Reports the source span attached to this equation, built as a Ploc from constant
          // values.
          public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(77), Integer.valueOf(4), Integer.valueOf(80), Integer.valueOf(7), Integer.valueOf(1661), Integer.valueOf(1769));
          }
        };
    // Mirrors the basePP equation: it matches on classPP and either prints a bracketed class or
    // joins the children with a bar.
    synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new Lazy() {
      // equation for silver:regex:altPP
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
                return new Thunk<silver.langutil.pp.NDocument>(new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                @SuppressWarnings("unchecked")
                public final silver.langutil.pp.NDocument eval(
                ) {
                  // same as basePP, but the alternation is printed without parentheses
                  final Thunk<silver.core.NMaybe> __SV_LOCAL_18648___match_expr_18649 = 
                    new Thunk<silver.core.NMaybe>((new Thunk.Evaluable<silver.core.NMaybe>() {
                        @SuppressWarnings("unchecked")
                        public final silver.core.NMaybe eval(
                        )  {
                          // altPP also depends on classPP, so an alternation of two classes prints
                          // as one bracketed class here as well.
                          return (silver.core.NMaybe) context.synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
                        }
                    }));
                  return new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                    @SuppressWarnings("unchecked") 
                    public final silver.langutil.pp.NDocument eval(
                    ) {
                      final Thunk<silver.langutil.pp.NDocument> __SV_LOCAL_18652___match_fail_18653 = 
                          new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                            @SuppressWarnings("unchecked")
                            public final silver.langutil.pp.NDocument eval(
                            ) {
                                // This is the fallback error for altPP; its message names a
                                // different position from the basePP one.
                                return (silver.langutil.pp.NDocument) Util.uncheckedCast((silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:82:4\n"))));
                            }
                          }));
                          return (new PatternLazy<silver.core.NMaybe, silver.langutil.pp.NDocument>() {
                              @SuppressWarnings("unchecked")
                              public final silver.langutil.pp.NDocument eval(
                                  final DecoratedNode context,
                                  final silver.core.NMaybe scrutineeIter
                              ) {
                                final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                  if (scrutineeNode instanceof silver.core.Pjust) {
                                    final Thunk<silver.langutil.pp.NDocument> __SV_LOCAL___pv18654___sv_pv_18655_cpp = 
                                      new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                          @SuppressWarnings("unchecked")
                                          public final silver.langutil.pp.NDocument eval(
                                          )  {
                                            return (silver.langutil.pp.NDocument) Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
                                          }
                                      }));
                                      return new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                        @SuppressWarnings("unchecked")
                                        public final silver.langutil.pp.NDocument eval(
                                        ) {
                                          new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                              @SuppressWarnings("unchecked")
                                              public final silver.langutil.pp.NDocument eval(
                                              )  {
                                                return (silver.langutil.pp.NDocument) __SV_LOCAL_18652___match_fail_18653.eval();
                                              }
                                          }));
                                          return new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                            @SuppressWarnings("unchecked")
                                            public final silver.langutil.pp.NDocument eval(
                                            ) {
                                              final Thunk<silver.langutil.pp.NDocument> __SV_LOCAL_18658_cpp = 
                                                new Thunk<silver.langutil.pp.NDocument>((new Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                                                    @SuppressWarnings("unchecked")
                                                    public final silver.langutil.pp.NDocument eval(
                                                    )  {
                                                      return (silver.langutil.pp.NDocument) __SV_LOCAL___pv18654___sv_pv_18655_cpp.eval();
                                                    }
                                                }));
                                              // The class form is identical to the one in basePP,
                                              // so a class node prints the same through either
                                              // attribute.
                                              return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("[")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                @SuppressWarnings("unchecked")
                                                public final Object eval(
                                                ) {                                                
                                                  return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {__SV_LOCAL_18658_cpp}, null);
                                                }
                                              })), new silver.langutil.pp.Ptext(false, new common.StringCatter("]")));
                                            }
                                          })).eval();
                                          
                                        }
                                      })).eval();
                                    }
                                                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                                                      // Produces cat(pp(r1.altPP), cat(text "|",
                                                                      // pp(r2.altPP))) with no parentheses; for example,
                                                                      // children that print as x and y give x|y. This is
                                                                      // what lets basePP flatten nested alternations
                                                                      // inside a single pair of parentheses.
                                                                      return new silver.langutil.pp.Pcat(false, new Thunk<Object>((new Thunk.Evaluable<Object>() {
                                          @SuppressWarnings("unchecked")
                                          public final Object eval(
                                          )  {
                                            return ((new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_regex_altPP__ON__silver_regex_Regex)}, null);
                                          }
                                      })), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("|")), new Thunk<Object>((new Thunk.Evaluable<Object>() {
                                          @SuppressWarnings("unchecked")
                                          public final Object eval(
                                          )  {
                                            return ((new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_regex_altPP__ON__silver_regex_Regex)}, null);
                                          }
                                      }))));
                                    }
                                      // Falls through to the altPP match-fail thunk when classPP
                                      // is neither a just nor a nothing.
                                      return (silver.langutil.pp.NDocument)__SV_LOCAL_18652___match_fail_18653.eval();
                                                                }
                                                            }).eval(context, (silver.core.NMaybe)__SV_LOCAL_18648___match_expr_18649.eval());
                                                          }
                          })).eval();
                        }
                }).eval();
          }
          // Reports the source span attached to the altPP equation.
          public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(82), Integer.valueOf(4), Integer.valueOf(85), Integer.valueOf(7), Integer.valueOf(1789), Integer.valueOf(1895));
          }
        };
    synthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
      // equation for silver:regex:classPP: both children's classes combined with cat, if both exist
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
                // Invokes a three-argument lambda with r1's classPP, r2's classPP (both still
                // lazy) and Pcat.factory as the function that combines the two documents.
                return 
          ((new NodeFactory<silver.core.NMaybe>() {
            // Uses Maybe's bind on the first argument: a nothing for r1 ends the computation with
            // nothing, and a just passes its document on to the next continuation.
            public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambda_99977_args, final Object[] namedArgs) {
              return (silver.core.NMaybe) ((new silver.core.Isilver_core_Bind_silver_core_Maybe()).getMember_bind()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Util.demandIndex(lambda_99977_args, 0);
                }
              }), new NodeFactory<silver.core.NMaybe>() {
                // Binds the second argument in the same way, so a nothing from r2 also makes the
                // whole result nothing; lambda_99978_args[0] holds r1's unwrapped document.
                public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambda_99978_args, final Object[] namedArgs) {
                  return (silver.core.NMaybe) ((new silver.core.Isilver_core_Bind_silver_core_Maybe()).getMember_bind()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return Util.demandIndex(lambda_99977_args, 1);
                    }
                  }), new NodeFactory<silver.core.NMaybe>() {
                    // Wraps the combined document in Maybe's pure. For example, r1 just a and r2
                    // just b give just cat(a, b), which basePP then prints as [ab].
                    public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambda_99979_args, final Object[] namedArgs) {
                      return (silver.core.NMaybe) ((new silver.core.Isilver_core_Applicative_silver_core_Maybe()).getMember_pure()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Applies the third argument, Pcat.factory, to the two unwrapped
                          // documents, each passed as a thunk that reads its argument array on
                          // demand.
                          return (((NodeFactory) Util.demandIndex(lambda_99977_args, 2))).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return Util.demandIndex(lambda_99978_args, 0);
                            }
                          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return Util.demandIndex(lambda_99979_args, 0);
                            }
                          })}, null);
                        }
                      })}, null);
                    }
                    // Describes each inner continuation as a one-argument function from Document
                    // to Maybe Document.
                    public final TypeRep getType() {
                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document")));
                    }
                    public final String toString() {
                      return "lambda at silver:regex:AbstractSyntax.sv:86:16";
                    }
                  }}, null);
                }
                public final TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document")));
                }
                public final String toString() {
                  return "lambda at silver:regex:AbstractSyntax.sv:86:16";
                }
              }}, null);
            }
            // Describes the outer lambda as taking two Maybe Document values and a two-argument
            // Document combiner, and returning Maybe Document.
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:langutil:pp:Document")));
            }
            public final String toString() {
              return "lambda at silver:regex:AbstractSyntax.sv:86:16";
            }
          })).invoke(new OriginContext(context.getNode(), null) , new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_regex_classPP__ON__silver_regex_Regex), context.childDecoratedSynthesizedLazy(1, Init.silver_regex_classPP__ON__silver_regex_Regex), silver.langutil.pp.Pcat.factory}, null)
          ;
          }
          // Reports the source span attached to the classPP lambda and equation.
          public final NLocation getSourceLocation() {
            return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/regex/AbstractSyntax.sv"), Integer.valueOf(86), Integer.valueOf(16), Integer.valueOf(86), Integer.valueOf(43), Integer.valueOf(1913), Integer.valueOf(1940));
          }
        };

  }

  /**
   * Supports reflection: it rebuilds Palt nodes from ASTs, constructs them from raw child arrays,
   * and exposes the production's metadata.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Palt> {
    public Prodleton() {}

    @SuppressWarnings("unchecked")
    public Palt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
      // On a mismatch it throws, naming both the requested type and Regex.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:alt AST.");
      }
      // For example, three child ASTs produce "expected 2 child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:regex:alt expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any annotation name at all fails this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:regex:alt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_r1 = null;
      try {
        // Child reification happens eagerly; a failure is rethrown as ChildReifyTraceException
        // carrying the production name, the child name, the child count and the index, here r1 and
        // 0.
        c_r1 = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:regex:alt", "r1", 2, 0, e);
      }
      Object c_r2 = null;
      try {
        c_r2 = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:regex:alt", "r2", 2, 1, e);
      }
      // The new node's origin records the source AST and the rules, tagged as coming from
      // reification.
      return new silver.regex.Palt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r1, c_r2);
    
    }

    @SuppressWarnings("unchecked")
    public Palt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_r1 = children[counter];
      counter += 1;
      final Object c_r2 = children[counter];
      counter += 1;
      counter = 0;
      return new Palt(c_r1, c_r2);
    
    }

    public String getName() { return "silver:regex:alt"; }
    public RTTIManager.Nonterminalton<silver.regex.NRegex> getNonterminalton() { return silver.regex.NRegex.nonterminalton; }
    /**
     * Gives the production's signature text: a Regex built from two Regex children named r1 and
     * r2.
     */
    public String getTypeUnparse() { return "top::Regex ::= r1::Regex r2::Regex "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Palt.occurs_inh; }
    public String[] getChildNames() { return Palt.childNames; }
    public String[] getChildTypes() { return Palt.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Palt.childInheritedAttributes; }
  }

  public final RTTIManager.Prodleton<Palt> getProdleton() { return prodleton; }
  /**
   * The function-style constructor that is exposed as Palt.factory.
   */
  public final static class Factory extends NodeFactory<silver.regex.NRegex> {
    public Factory() {}

    /**
     * Uses children[0] and children[1] as r1 and r2, ignores annotations, and gets a fresh
     * construction origin from the caller's OriginContext.
     */
    public final silver.regex.NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Palt(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    /**
     * Describes a two-argument function from Regex and Regex to Regex.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex")); }

    public final String toString() { return "silver:regex:alt"; }
  }
}
