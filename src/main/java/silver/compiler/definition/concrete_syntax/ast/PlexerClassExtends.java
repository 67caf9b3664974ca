/*
 * Represents a lexer-class modifier node whose one child is a list of strings naming super
 * classes. Its attribute equations are installed by initProductionAttributeDefinitions into static
 * tables that every instance shares. They compute a local superRefs by looking those names up in
 * the inherited cstEnv, then add to the superClassContribs collection one pair per referenced
 * declaration, each joining the inherited className with that declaration's fullName. The
 * Prodleton rebuilds nodes from reflected ASTs after checking type, child count and annotations,
 * and Factory builds them from plain argument arrays.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PlexerClassExtends extends NSyntaxLexerClassModifier  {
  
  /**
   * Index of the only child, the super-name list, as used by getChild and getChildLazy.
   */
  public static final int i_super = 0;
  public static final String[] childNames = { "super" };
  public static final String[] childTypes = { null };
  /**
   * The local count comes from Init and sizes every per-local table below, so keys from getLocal
   * and similar lookups must fall in 0 up to this count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so all instances share them; any slot that
   * initProductionAttributeDefinitions does not fill stays null, and the getters below return that
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the child as passed in; getChild_super overwrites it with the ConsCell returned by
   * Util.demand, so later getChildLazy calls return that value rather than the original object.
   */
  private Object child_supers;

  /**
   * The other three constructors all end here; those without isUniqueInvocation pass false, and
   * those without origin pass null.
   */
  public PlexerClassExtends(final NOriginInfo origin, boolean isUniqueInvocation, final Object supers, final Object sourceGrammar, final Object location) {
    super(isUniqueInvocation, sourceGrammar, location);
    this.child_supers = supers;
  }

  public PlexerClassExtends(final NOriginInfo origin, final Object supers, final Object sourceGrammar, final Object location) {
    this(origin, false, supers, sourceGrammar, location);
  }

  public PlexerClassExtends(boolean isUniqueInvocation, final Object supers, final Object sourceGrammar, final Object location) {
    this(null, isUniqueInvocation, supers, sourceGrammar, location);
  }

  public PlexerClassExtends(final Object supers, final Object sourceGrammar, final Object location) {
    this(null, supers, sourceGrammar, location);
  }

  /**
   * Demands the stored child, casts it to ConsCell and stores the result back, so the work is done
   * at most once per node.
   */
  public final ConsCell getChild_super() {
    final ConsCell result = (ConsCell)Util.demand(child_supers);
  child_supers = result;
  return result;
  }
  /**
   * No child is decorable here: index 0 and every other index give false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      default:
        return false;
    }
  }
  /**
   * Index 0 yields the demanded super list; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_super();
      default:
        return null;
    }
  }
  /**
   * Unlike getChild, returns whatever is stored without forcing it, which is either the original
   * object or the value already cached by getChild_super.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_supers;
      default:
        return null;
    }
  }
  /**
   * This node has no child decoration sites, so every index maps to null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * The index is an Init attribute constant; the slot is shared by all instances of this
   * production.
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
   * Undecorating gives back this same node object, not a rebuilt copy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Because this reports no forward, evalForward is not expected to be reached and throws an
   * internal error if it is.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends erroneously claimed to forward");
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends";
  }
  /**
   * Reports the nonterminal this production builds, not the production itself.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
  }
  /**
   * Fills the shared static tables with this production's equations: first the local superRefs,
   * then the base contribution to superClassContribs, which reads superRefs.
   */
  static void initProductionAttributeDefinitions() {
    
    // superRefs applies the list monoid's concat to the result of lookupStrings, joining its
    // element lists into one list.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_superRefs__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] {
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              
              // The child and cstEnv are passed lazily through childAsIsLazy and
              // contextInheritedLazy, so the lookup runs only when superRefs itself is demanded.
              return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier));
            }
          })
        }, null);
      }
      // Source span reported for this equation when evaluation errors are traced.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc
          (new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"),
           Integer.valueOf(67), Integer.valueOf(50), Integer.valueOf(67), Integer.valueOf(90),
           Integer.valueOf(2430), Integer.valueOf(2470));
      }
    };
    
    // The collection object is created only if the slot is still empty, so an object already
    // placed there is kept, and setBase below adds this production's own base value to it.
    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAsuperClassContribs(Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_superClassContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        // Maps a partially applied pair over the full names of superRefs; for example, with
        // className C and two referenced declarations whose full names are a:X and a:Y, the result
        // is two pairs, each holding C and one of those names, and an empty super list gives an
        // empty list.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              
              // Builds a pair constructor with one argument slot already filled by the inherited
              // className and the other left open for each mapped full name.
              return Ppair.factory.invokeNamedPartial(new int[] {1}, new int[] {0}, new Object[] {
                context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier)
              });
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              
              return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
                new NodeFactory<StringCatter>() {
                  public final StringCatter invoke(final OriginContext originCtx, final Object[] lambda_99785_args, final Object[] namedArgs) {
                    
                    // Each superRefs element is treated as a decorated SyntaxDcl, and its fullName
                    // synthesized attribute is read and cast to StringCatter.
                    return (StringCatter)((DecoratedNode)Util.demandIndex(lambda_99785_args, 0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
                  }
                  public final TypeRep getType() {
                    // Describes the lambda as a one-argument function from a decorated SyntaxDcl
                    // to String.
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new BaseTypeRep("String"));
                  }
                  public final String toString() {
                    return "lambda at silver:compiler:definition:concrete_syntax:ast:LexerClassModifiers.sv:69:68";
                  }
                },
        
                context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_superRefs__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends)
              }, null);
            }
          })
        }, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc
          (new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"),
           Integer.valueOf(69), Integer.valueOf(28), Integer.valueOf(69), Integer.valueOf(92),
           Integer.valueOf(2501), Integer.valueOf(2565));
      }
    });
    
  }
  /**
   * Shared reflection descriptor used to rebuild or inspect nodes of this production.
   */
  public static final RTTIManager.Prodleton<PlexerClassExtends> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassExtends> {
    @Override
    public PlexerClassExtends reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs are paired by position, so both arrays must be the same
      // length.
      assert annotationNames.length == annotationASTs.length;
      int ia_sourceGrammar = 0;
      int ia_location = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
      // Fails when the requested result type cannot unify with SyntaxLexerClassModifier, for
      // instance when asked for a different nonterminal.
      if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends AST.");
      // Exactly one child AST is accepted; any other count throws before anything is reified.
      if (childASTs.length != 1)
      throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:core:location" };
      // Arrays.equals compares element by element, so the two annotations must appear in exactly
      // this order with nothing missing or extra.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object supers = null;
      try {
        // The child is reified as a list of String; a failure is rethrown with the production
        // name, the child name and its position attached.
        supers = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "super", 1, 0, e);
      }
      Object sourceGrammar = null;
      try {
        // Annotation index 0 is sourceGrammar, matching its place in expectedAnnotationNames.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object location = null;
      try {
        // Annotation index 1 is location, reified as silver:core:Location.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "silver:core:location", e);
      }
      // The three-argument constructor leaves origin null and isUniqueInvocation false.
      return new PlexerClassExtends(supers, sourceGrammar, location);
    }
    @Override
    public PlexerClassExtends constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object supers = children[counter];
      counter += 1;
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter += 1;
      final Object location = annos[counter];
      counter += 1;
      return new PlexerClassExtends(supers, sourceGrammar, location);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends";
    }
    @Override
    public RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() {
      return NSyntaxLexerClassModifier.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Readable signature: one child named super of type list of String.
      return "top::SyntaxLexerClassModifier ::= super::[String] ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 2;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlexerClassExtends> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();
  
  /**
   * Builds nodes from positional arrays in the same layout as constructDirect; originCtx is not
   * passed to the node.
   */
  public static final class Factory extends NodeFactory<NSyntaxLexerClassModifier> {
    public final NSyntaxLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlexerClassExtends(children[0], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type: a list-of-String child, then String sourceGrammar and Location
      // location as the named annotations, giving a SyntaxLexerClassModifier.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"sourceGrammar", "location"}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
    }
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends";
    }
  }
}
