/*
 * Defines one node kind of SyntaxLexerClassModifier that holds a single String child, the font
 * name, along with its attribute tables and the ways to build it. Nodes are built through the
 * constructors, through Factory from positional arrays, or through Prodleton, which either
 * rebuilds a node from an AST after type, arity and annotation checks or takes raw arrays. The
 * static Lazy arrays are shared by every instance and start empty.
 * initProductionAttributeDefinitions fills synthesizedAttributes with the isEqual, cstErrors and
 * fontAttr equations, and getSynthesized reads them, so that setup must run before those
 * attributes are demanded. The child is kept lazily and forced on first access.
 */
package silver.compiler.modification.impide.cstast;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.CAcstErrors;
import silver.compiler.definition.concrete_syntax.ast.NSyntaxLexerClassModifier;
import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PlexerClassFont extends NSyntaxLexerClassModifier {
  /**
   * Position of the only child, used by getChild and getChildLazy and by the childAsIs and
   * childAsIsLazy lookups in the attribute equations.
   */
  public static final int i_fontName = 0;

/**
 * Holds either an unforced value or the forced StringCatter; after the first getChild_fontName
 * call it always holds the forced result.
 */
private Object fontName;
  public final StringCatter getChild_fontName() {
    // Util.demand forces a delayed value; the cast throws ClassCastException if the forced child
    // is not a StringCatter.
    StringCatter result = (StringCatter) Util.demand(fontName);
    // Writing the forced value back means later calls skip the evaluation and return the same
    // object.
    fontName = result;
    return result;
  }
  /**
   * The origin argument is not used in this body: only sourceGrammar and location go to the
   * superclass, and fontName is stored as given, possibly still unevaluated.
   */
  public PlexerClassFont(final NOriginInfo origin, final Object fontName, final Object sourceGrammar, final Object location) {
    super(sourceGrammar, location);

    

this.fontName = fontName;
  }
  /**
   * Same as the four-argument constructor with a null origin.
   */
  public PlexerClassFont(final Object fontName, final Object sourceGrammar, final Object location) {
    this(null, fontName, sourceGrammar, location);
  }
  @Override
  public Object getChild(final int index) {
    // Any index other than i_fontName yields null rather than an exception.
    switch(index) {
      case i_fontName: return getChild_fontName();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_fontName: return fontName;
      default: return null;
    }
  }
  /**
   * Must agree with childTypes, childInheritedAttributes, childInhContextTypeVars and the
   * Prodleton counts, which all assume exactly one child.
   */
  @Override public final int getNumberOfChildren() { return 1; }

    /**
     * One entry per child, in child order; the single entry is null.
     */
    public static final String[] childTypes = {
      null
    };
  /**
   * The local-attribute count comes from Init; occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars are all sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_impide_cstast_lexerClassFont;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's inherited-attribute numbers; every entry is left null in this
   * class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; only the three slots written in
   * initProductionAttributeDefinitions get equations here, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxLexerClassModifier.num_syn_attrs];
  /**
   * One row for the single child; the row itself is not set in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One value per child, -1 for the fontName child.
 */
public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:impide:cstast:lexerClassFont erroneously claimed to forward");}
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() {
    return "silver:compiler:modification:impide:cstast:lexerClassFont";
  }
  @Override
  public final TypeRep getType() {
    try{
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fontName())))
        throw new SilverInternalError("Unification failed.");
    }catch(final SilverException e) { throw new TraceException("While constructing type of child 'fontName' of production 'silver:compiler:modification:impide:cstast:lexerClassFont'", e);}
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
  }

  /**
   * Fills the shared tables once for all instances; isEqual is overwritten on each call, while the
   * cstErrors holder is created only if absent.
   */
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // isEqual equation: compares this node with the node supplied by the inherited compareTo
    // attribute and is true only when that node is, or forwards to, a lexerClassFont whose font
    // name equals this one.
    synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Boolean eval() {
            // Wrapping the inherited lookup in a thunk delays reading compareTo until the pattern
            // match actually runs.
            final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>
                                                         (new Thunk.Evaluable<DecoratedNode>() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) context.inherited(silver.compiler.definition.concrete_syntax.ast.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
                                                            }
                                                          });
            return (Boolean) new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Boolean eval() {
                // Fallback for when nothing matches: it calls Perror with a pattern-match-failed
                // message, so a non-matching scrutinee is reported as an error rather than quietly
                // yielding false.
                final Thunk<Boolean> matchFail = new Thunk<Boolean>
                                                     (new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          return (Boolean)new Thunk<Object>
                                                                 (new Thunk.Evaluable<Object>
                                                                 () {
                                                                    public final Boolean
                                                                      eval() {
                                                                      new Thunk<Object>
                                                                        (new Thunk.Evaluable<Object>
                                                                        () {
                                                                           public final Boolean
                                                                             eval() {
                                                                             return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(),
                                                                                                                                                null),
                                                                                                                              new StringCatter("Error: pattern match failed at silver:compiler:modification:impide:cstast Equality.sv:37:8\n")));
                                                                           }
                                                                         });
                                                                      return false;
                                                                    }
                                                                  }).
                                                                           eval();
                                                        }
                                                      });
                // Checks the scrutinee against this production; if it does not match, the loop
                // follows its forward chain until a node matches or no forward remains.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.undecorate();
                      // For example, if both nodes hold the font name "bold" the result is true;
                      // "bold" against "italic" gives false.
                      if(scrutineeNode instanceof PlexerClassFont ) {
                        final Thunk<StringCatter> scrutineefontName = new Thunk<StringCatter>
                                                                          (new Thunk.Evaluable<StringCatter>
                                                                          () {
                                                                             public final StringCatter
                                                                               eval() {
                                                                               // Reads the other node's font-name child as is,
                                                                               // through the same child index, without decorating
                                                                               // it.
                                                                               return (StringCatter)scrutinee.childAsIs(silver.compiler.modification.impide.cstast.PlexerClassFont.i_fontName);
                                                                             }
                                                                           });
                        return (Boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Boolean eval() {
                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Boolean eval() {
                                return (Boolean)matchFail.eval();
                              }
                            });
                            return (Boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Boolean eval() {
                                final Thunk<StringCatter> fontName = new Thunk<StringCatter>
                                                                         (new Thunk.Evaluable<StringCatter>
                                                                         () {
                                                                            public final StringCatter
                                                                              eval() {
                                                                              return (StringCatter)scrutineefontName.eval();
                                                                            }
                                                                          });
                                // Compares this node's lazy font-name child with the scrutinee's
                                // using the String Eq instance, so equality is by string content.
                                return ((Boolean) new Isilver_core_Eq_String().
                                                        getMember_eq().
                                                        invoke(new OriginContext(context.undecorate(),
                                                                                 null),
                                                               new Object[]{context.childAsIsLazy(silver.compiler.modification.impide.cstast.PlexerClassFont.i_fontName),
                                                                            fontName},
                                                               null)).
                                         booleanValue();
                              }
                            }).
                                     eval();
                          }
                        }).eval();
                      }
                      // A non-matching node with no forward ends the search in matchFail.
                      if(!scrutineeIter.undecorate().hasForward())
                        return (Boolean)matchFail.eval();
                      // Moves on to the forwarded node and retries the instanceof test on it.
                      scrutineeIter = scrutineeIter.forward();
                      continue;
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr.eval());
              }
            }).
                     eval();
          }
        }).
                 eval();
      }
    };
  
    // cstErrors is a collection attribute; its holder is created only when the slot is empty, so
    // one already created there is not replaced.
    if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
      synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAcstErrors(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    });
    // fontAttr equation: passes the unforced font-name child to PmakeCopperName and returns its
    // result unchanged.
    synthesizedAttributes[Init.silver_compiler_modification_impide_cstast_fontAttr__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PmakeCopperName.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(silver.compiler.modification.impide.cstast.PlexerClassFont.i_fontName));
      }
    };
  
  }
/**
 * Single shared instance returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PlexerClassFont> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassFont> {
    @Override
    public PlexerClassFont reify(NAST origAST, ConsCell rules, TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
      // Only checked when Java assertions are enabled; otherwise mismatched array lengths go
      // unnoticed here.
      assert (annotationNames.length == annotationASTs.length);
  
        // Positions in annotationASTs, matching the order of expectedAnnotationNames:
        // sourceGrammar first, location second.
        int sourceGrammarIndex = 0;
      int locationIndex = 1;
      // unification step
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
      // Rejects a request for any type that cannot unify with SyntaxLexerClassModifier before any
      // child is examined.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:impide:cstast:lexerClassFont AST.");
      // arity check
      if(childASTs.length != 1)
        throw new SilverError("Production silver:compiler:modification:impide:cstast:lexerClassFont expected 1 child(ren), but got " + childASTs.length + ".");
      // annotation name check
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
      // Arrays.equals is order-sensitive, so the same two names given as location then
      // sourceGrammar are rejected, as is any missing or extra name.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:impide:cstast:lexerClassFont expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object fontName = null;
      Object sourceGrammar, location;

      try {
        // Reifies the child as a String; a failure is rethrown wrapped with the production and
        // child names.
        fontName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fontName]);
        sourceGrammar = null;
      } catch(SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:modification:impide:cstast:lexerClassFont", "fontName", 1, 0, s);
      }

      try {
        // The sourceGrammar annotation is reified as a String and the location annotation as a
        // silver:core:Location; each failure is wrapped with that annotation's full name.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
        location = null;
      } catch(SilverException s) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:impide:cstast:lexerClassFont", "silver:compiler:definition:env:sourceGrammar", s);
      }

      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(SilverException s) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:impide:cstast:lexerClassFont", "silver:core:location", s);
      }

      return new PlexerClassFont(fontName, sourceGrammar, location);
    }
    @Override
    public PlexerClassFont constructDirect(final Object[] children, final Object[] annos) {
      // Reads children and annotations by position with no type checks: children holds the font
      // name, and annos holds sourceGrammar then location.
      int counter = 0;
      final Object fontName = children[counter]; counter++;
      // The counter is reset because the annotation array is indexed from zero independently of
      // the children array.
      counter = 0;
      final Object sourceGrammar = annos[counter]; counter++;
      final Object location = annos[counter]; counter++;
  
      return new PlexerClassFont(fontName, sourceGrammar, location);
    }
    @Override public String getName() { return "silver:compiler:modification:impide:cstast:lexerClassFont"; }
    @Override public RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() { return NSyntaxLexerClassModifier.nonterminalton; }
    /**
     * Readable signature of this production: one String child named fontName producing a
     * SyntaxLexerClassModifier.
     */
    @Override public String getTypeUnparse() { return "top::SyntaxLexerClassModifier ::= fontName::String "; }
    @Override public int getChildCount() { return 1; }
    /**
     * Two annotations, sourceGrammar and location, as checked in reify.
     */
    @Override public int getAnnoCount() { return 2; }
    @Override public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlexerClassFont> getProdleton() { return prodleton; }
public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();

  public static final class Factory extends NodeFactory<NSyntaxLexerClassModifier> {
    @Override
    public final NSyntaxLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // (0 * 2) is 0 and (0 * 2) + 1 is 1, so annotations[0] becomes sourceGrammar and
      // annotations[1] becomes location; originCtx is not passed on.
      return new PlexerClassFont(children[0], annotations[(0 * 2)], annotations[(0 * 2) + 1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the constructor's type by applying a function type with one positional parameter
      // and the named parameters sourceGrammar and location to String, then String, then Location,
      // and finally to the result type SyntaxLexerClassModifier.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "location"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));}
    @Override public final String toString() { return "silver:compiler:modification:impide:cstast:lexerClassFont"; }
  }
}
