/*
 * Models a layout modifier on a nonterminal, holding one child: a list of terminal name strings.
 * The child is stored unevaluated and forced on first access. initProductionAttributeDefinitions
 * fills the static attribute tables that every instance shares. The local termRefs looks each name
 * up in the inherited cstEnv. cstErrors pairs each name with its lookup result and reports every
 * name that found nothing, and customLayout yields just the name list. Prodleton builds instances
 * from reflected ASTs and Factory builds them from a children array; both pass through the same
 * constructor chain.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Pzip;

public final class PntLayout extends NSyntaxNonterminalModifier {
  /**
   * Index of the single child; every switch and child array in this class uses it.
   */
  public static final int i_terms = 0;
  public static final String[] childNames = {"terms"};
  public static final String[] childTypes = {null};
  
  /**
   * Count shared through Init; it sizes every local-attribute table below, so they all stay the
   * same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static and shared by all instances; they stay empty until
   * initProductionAttributeDefinitions assigns entries by index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One slot per child, matching getNumberOfChildren returning 1.
   */
  public static final int[] childInhContextTypeVars = new int[1];
  static {
    childInhContextTypeVars[i_terms] = -1;
  }
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Holds either a not-yet-evaluated value or, once getChild_terms has run, the forced ConsCell.
   */
  private Object child_terms;
  
  /**
   * The other three constructors all end here, with origin defaulting to null and
   * isUniqueInvocation to false.
   */
  public PntLayout(final NOriginInfo origin, final boolean isUniqueInvocation, final Object demand_terms) {
    super(isUniqueInvocation);
    
    
    
    
    child_terms = demand_terms;
  }
  public PntLayout(final NOriginInfo origin, final Object demand_terms) {
    this(origin, false, demand_terms);
  }
  public PntLayout(final boolean isUniqueInvocation, final Object demand_terms) {
    this(null, isUniqueInvocation, demand_terms);
  }
  public PntLayout(final Object demand_terms) {
    this(null, demand_terms);
  }
  
  /**
   * Forces the child through Util.demand and writes the result back into the field, so later calls
   * and getChildLazy see the already-evaluated list instead of evaluating it again.
   */
  public final ConsCell getChild_terms() {
    final ConsCell result = (ConsCell) Util.demand(child_terms);
    child_terms = result;
    return result;
  }
  
  /**
   * The only child is a plain string list, not a nonterminal, so no index is ever decorable.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_terms: return false;
      default: return false;
    }
  }
  
  /**
   * An unknown index yields null rather than throwing, which matches getChildLazy.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_terms: return getChild_terms();
      default: return null;
    }
  }
  
  /**
   * Returns the field as it stands, which may still be unevaluated if getChild_terms has not been
   * called.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_terms: return child_terms;
      default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) { return null; }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  /**
   * With no forward, the undecorated form of this production is the node itself.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Only reachable if a caller ignores hasForward returning false.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
  }
  
  
  /**
   * Installs the equations for termRefs, cstErrors and customLayout into the shared static tables;
   * the tables are read by index, so an entry missing here would leave that attribute undefined
   * for this production.
   */
  static void initProductionAttributeDefinitions() {
    {
      Lazy rhs;
      // termRefs = lookupStrings(terms, cstEnv). The child and the inherited environment are
      // passed lazily, so neither is evaluated until the local is demanded.
      rhs = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_terms), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv"),Integer.valueOf(42),Integer.valueOf(46),Integer.valueOf(42),Integer.valueOf(78),Integer.valueOf(1123),Integer.valueOf(1155));
        }
      };
      localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_8_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout] = rhs;
    }
    
    //should only run once
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) {
      // cstErrors is a collection attribute. The null check keeps one shared collector object, and
      // setBase below supplies this production's own contribution to it.
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
    }
    {
      Lazy rhs;
      // Computes flatMap(lambda, zip(terms, termRefs)) with the list monoid, concatenating the
      // per-pair lists. Each pair contributes zero or one error messages.
      rhs = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          return Util.<ConsCell>uncheckedCast(
            PflatMap.invoke(new OriginContext(context.getNode(), null),
              new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
              new NodeFactory<ConsCell>() {
                @Override
                public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs){
                  // If the pair's second part, the list of matching declarations, is non-empty,
                  // the contribution is nil. Otherwise it is a one-element list holding an error
                  // message. For example, terms ["Foo"] with termRefs [[]] yields ["Terminal Foo
                  // was referenced but this grammar was not included in this parser. (Referenced
                  // from layout clause on nonterminal N)"], where N is nonterminalName.
                  return
                    (!Pnull.invoke(originCtx,
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval(){
                          return
                            Util.<StringCatter>uncheckedCast(
                              Util.<Asnd>demandIndex(lambdaArgs, 0).getAnno_silver_core_snd());
                          
                        }
                      }))
                      .booleanValue()?
                     ConsCell.nil:
                      new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval(){
                          // The message is built by right-nested String appends, each operand
                          // wrapped in a Thunk, so no concatenation happens until the string is
                          // demanded.
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new StringCatter("Terminal "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval(){
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval(){
                                  // The pair's first part is the terminal name as written in the
                                  // layout clause.
                                  return Util.<StringCatter>uncheckedCast(
                                    Util.<Afst>demandIndex(lambdaArgs, 0).getAnno_silver_core_fst());
                                  
                                }
                              }),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval(){
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new StringCatter(" was referenced but "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval(){
                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {new StringCatter("this grammar was not included in this parser. (Referenced from layout clause on nonterminal "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval(){
                                          // The nonterminal name comes from the inherited
                                          // nonterminalName on this node, not from the pair, so
                                          // every message from one node names the same
                                          // nonterminal.
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_nonterminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier),new StringCatter(")")}, null);
                                          
                                        }
                                      })}, null);
                                      
                                    }
                                  })}, null);
                                  
                                }
                              })}, null);
                              
                            }
                          })}, null);
                          
                        }
                      }),
                      ConsCell.nil));
                  
                }
                @Override
                public final TypeRep getType() {
                  // Describes the lambda as a one-argument function from Pair<String, [Decorated
                  // SyntaxDcl]> to [String].
                  return
                    new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
                  
                }
                @Override
                public final String toString() {
                  return
                    "lambda at silver:compiler:definition:concrete_syntax:ast:NonterminalModifiers.sv:44:27";
                  
                }
              },
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval(){
                  // Pairs each name with its lookup result. Both arguments are passed lazily, so
                  // the child list and termRefs are only forced as zip consumes them.
                  return Pzip.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_terms), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_8_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout));
                }
              })));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv"),Integer.valueOf(44),Integer.valueOf(19),Integer.valueOf(48),Integer.valueOf(40),Integer.valueOf(1177),Integer.valueOf(1544));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(rhs);
    }
    
    //should only run once
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) {
      // Same one-time creation of a shared collector, this time for customLayout.
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
    }
    {
      Lazy rhs;
      rhs = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // The base value for customLayout is just(terms), wrapping the lazy child without
          // forcing it.
          return new Pjust(false, context.childAsIsLazy(i_terms));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv"),Integer.valueOf(50),Integer.valueOf(22),Integer.valueOf(50),Integer.valueOf(33),Integer.valueOf(1569),Integer.valueOf(1580));
        }
      };
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(rhs);
    }
    
  }
  
  public static final RTTIManager.Prodleton<PntLayout> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PntLayout> {
    /**
     * Rebuilds a node from a reflected AST. The requested result type must unify with
     * SyntaxNonterminalModifier, there must be exactly one child AST, and there must be no
     * annotations; otherwise a SilverError is thrown before any child is reified.
     */
    public PntLayout reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; the annotation-name comparison
      // below covers the same case regardless.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:ntLayout AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{};
      // An empty expected array means any supplied annotation name fails this comparison.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
   
      // Declare children.
      Object terms = null;
    
      try { // for reify exceptions
        // The child AST is reified as [String], so a child of any other shape fails here.
        terms =
          Reflection.<common.StringCatter>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
    
      } catch (SilverException e) {
        // Wraps the child's failure with the production name, the child name, the child count (1)
        // and the child index (0), so the error trace shows where reification failed.
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:ntLayout", "terms", 1, 0, e);
      }
    
      return new PntLayout(terms);
    }
    
    @Override
    public PntLayout constructDirect(final Object[] children, final Object[] annotations) {
    
      int counter = 0;
      final Object child_terms = children[counter];
      counter++;
      counter = 0;
    
      return new PntLayout(child_terms);
    }
    
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:ntLayout"; }
    @Override
    public RTTIManager.Nonterminalton<NSyntaxNonterminalModifier> getNonterminalton() { return NSyntaxNonterminalModifier.nonterminalton; }
    /**
     * Human-readable signature: one child named terms of type [String], producing a
     * SyntaxNonterminalModifier.
     */
    public String getTypeUnparse() { return "top::SyntaxNonterminalModifier ::= terms::[String] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    /**
     * occurs_inh is inherited from the nonterminal class, so it is shared with the other
     * productions of that nonterminal.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PntLayout> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NSyntaxNonterminalModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxNonterminalModifier> {
    @Override
    public final NSyntaxNonterminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PntLayout(children[0]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // Reports the constructor type as a one-argument function from [String] to
      // SyntaxNonterminalModifier, consistent with the Prodleton's type check.
      return
        new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier"));
      
    }
    
    @Override
    public final String toString() {
      return
        "silver:compiler:definition:concrete_syntax:ast:ntLayout";
      
    }
  }
  
}
