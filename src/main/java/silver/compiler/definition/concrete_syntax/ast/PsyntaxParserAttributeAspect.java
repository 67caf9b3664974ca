/*
 * Represents a SyntaxDcl node built from two string children, `n` and `acode`, plus the
 * `sourceGrammar` and `location` annotations. Its attribute behaviour lives in static tables
 * shared by every instance, which stay empty until `initProductionAttributeDefinitions` fills
 * them. That method makes `fullName` the name `n` and `sortKey` the name with a "BBB" prefix. It
 * also makes this node its own `cstNormalize` output and puts the pair of `n` and `acode` into
 * `parserAttributeAspectContribs`, and adds an error when `n` cannot be found in the inherited
 * `cstEnv`. Nodes are created by the constructors, by `Factory.invoke`, by
 * `Prodleton.constructDirect`, or by `Prodleton.reify` from an AST; every path ends in the same
 * main constructor.
 */
package silver.compiler.definition.concrete_syntax.ast;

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

import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Ppair;

public final class PsyntaxParserAttributeAspect extends NSyntaxDcl {
  /**
   * Child indices used by the switch-based accessors below; the attribute definitions refer to the
   * same positions as childAsIs(0) for n and childAsIsLazy(1) for acode.
   */
  public static final int i_n = 0;
  public static final int i_acode = 1;
  /**
   * Entries are in the same order as the indices above, so childNames[i_n] is "n" and
   * childNames[i_acode] is "acode".
   */
  public static final String childNames[] = { "n", "acode", };
  public static final String childTypes[] = { null, null, };
  /**
   * The local-attribute count comes from Init and sizes every per-local array below, so those
   * arrays all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxParserAttributeAspect;
  public static final String occurs_local []= new String[num_local_attrs];
  /**
   * Indexed by the Init attribute keys for SyntaxDcl and shared by all instances of this class; a
   * slot stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy synthesizedAttributes [] = new Lazy[NSyntaxDcl.num_syn_attrs]; // initialized later
  /**
   * One row per child, two in total, matching getNumberOfChildren.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
  public static final boolean localDecorable []= new boolean[num_local_attrs];
  public static final Lazy localAttributes []= new Lazy[num_local_attrs];
  public static final Lazy localDecSites []= new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[NSyntaxDcl.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * One entry per child, both set to -1.
   */
  public static final int childInhContextTypeVars[] = new int[]{ -1, -1, };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  /**
   * Util.demand forces the stored child if it is still a thunk, and the result is written back so
   * later calls skip evaluation; the cast fails if the child does not evaluate to a StringCatter.
   */
  public final StringCatter getChild_n() {
    StringCatter result = (StringCatter)Util.demand(child_n);
    this.child_n = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern as getChild_n, applied to the acode child.
   */
  public final StringCatter getChild_acode() {
    StringCatter result = (StringCatter)Util.demand(child_acode);
    this.child_acode = result;
    return result;
  }
  /**
   * Holds either an unevaluated thunk or, after the first getChild_n call, the forced
   * StringCatter.
   */
  private Object child_n;
  private Object child_acode;
  /**
   * Main constructor that all other construction paths reach; the annotations go to NSyntaxDcl,
   * and the two children are kept unforced until first demanded.
   */
  public PsyntaxParserAttributeAspect(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    this.child_n = c_n;
    this.child_acode = c_acode;
  }

  /**
   * Convenience overload that fixes isUniqueInvocation to false.
   */
  public PsyntaxParserAttributeAspect(final NOriginInfo origin, final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(origin, false, c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }

  /**
   * Convenience overload that passes a null origin.
   */
  public PsyntaxParserAttributeAspect(final boolean isUniqueInvocation, final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }

  /**
   * Shortest overload: null origin and isUniqueInvocation false; updateAnnos, reify and
   * constructDirect all build nodes through it.
   */
  public PsyntaxParserAttributeAspect(final Object c_n, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(null, c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }

  @Override
  public final PsyntaxParserAttributeAspect updateAnnos(final Object[] annos) {
    // The assertion allows this only on nodes that are not marked unique.
    assert !this.isUnique;
    if (annos == null)
      return this;
    // Index 0 is sourceGrammar and index 1 is location, the same order the constructors take.
    assert annos.length == 2;
    return new PsyntaxParserAttributeAspect(this.child_n, this.child_acode, 
annos[0] != null? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar
,
annos[1] != null? annos[1] : this.anno_silver_core_location
);
  }
  @Override
  public String getNameOfChild(final int index) {
    // Maps a child index to its name; any index other than 0 or 1 yields null.
    switch(index) {
    case i_n:
      return "n";
    case i_acode:
      return "acode";
    default:
      return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Neither string child is decorable, and out-of-range indices also report false.
    switch(index) {
    case i_n:
      return false;
    case i_acode:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Returns the forced child value and caches it through the typed getters, while getChildLazy
    // returns the raw field.
    switch(index) {
    case i_n:
      return getChild_n();
    case i_acode:
      return getChild_acode();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_n:
      return this.child_n;
    case i_acode:
      return this.child_acode;
    default:
      return null;
    }
  }
  @Override
public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
    default:
      return null;
    }
  }
  @Override
public final int getNumberOfChildren() {
    return 2;
  }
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
public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect erroneously claimed to forward");
  }
  @Override
public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
  }
  /**
   * Fills the shared synthesized-attribute table and must run before any attribute of these nodes
   * is demanded. The collection attributes are created only if their slot is still empty, so an
   * instance already in the slot is extended rather than replaced.
   */
  static void initProductionAttributeDefinitions() {
    // The full name is the n child, taken as is.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 432, 2, 432, 19, 19965, 19982);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_sortKey__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        // The sort key is "BBB" followed by n; with n = "foo" the result is "BBBfoo". The child
        // stays lazy until the append needs it.
        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("BBB"), context.childAsIsLazy(0) }, null);
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 433, 2, 433, 27, 19985, 20010);
        }
      };
    // Creates the cstDcls collection only if the slot is empty, then sets its base to an empty
    // list, so this node declares no CST items.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAcstDcls(Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstDcls__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 434, 2, 434, 20, 20013, 20031);
        }
      });
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        // Error when the attribute name is not found in the parser's environment
        return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
          // Looks up n in the cstEnv inherited from the decoration context; a non-empty result
          // means the attribute is known, and the piece becomes an empty list.
          return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
        }
      })).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
          // Two nested appends build the message; for n = "x" the message reads "Parser attribute
          // x was referenced but this grammar was not included in this parser."
          return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Parser attribute "), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
          return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), new StringCatter(" was referenced but this grammar was not included in this parser.") }, null);
        }
      }) }, null);
        }
      }), ConsCell.nil);
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 435, 2, 437, 107, 20034, 20209);
        }
      });
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAcstNormalize(Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstNormalize__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        // The base of the normalized output is a one-element list holding this node itself, in
        // undecorated form.
        return new ConsCell(Thunk.transformUndecorate(context), ConsCell.nil);
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 439, 2, 439, 29, 20213, 20240);
        }
      });
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new CAparserAttributeAspectContribs(Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspectContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        // The base contribution is a single pair holding the lazy n and acode children.
        return new ConsCell(new Ppair(Boolean.valueOf(false), context.childAsIsLazy(0), context.childAsIsLazy(1)), ConsCell.nil);
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 441, 2, 441, 52, 20244, 20294);
        }
      });
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_copperElementReference__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        // Demanding this attribute raises an error through Perror with the given message, so it
        // has no value for this production.
        return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("can't demand copperElementReference of an aspect"));
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 443, 2, 443, 89, 20397, 20484);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_copperGrammarElements__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
        // Adds no Copper grammar elements.
        return ConsCell.nil;
        }

        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 444, 2, 444, 33, 20487, 20518);
        }
      };
  }
  /**
   * Shared reflection handle for this production; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<PsyntaxParserAttributeAspect> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxParserAttributeAspect> {
    public Prodleton() {}
    @Override
    public PsyntaxParserAttributeAspect reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      Object c_n = null;
      Object c_acode = null;
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      Object a_silver_core_location = null;
      TypeRep givenType;
      givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
      // The requested type must unify with SyntaxDcl; for example, a resultType of String fails
      // here before any child is looked at.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect expected 2 child(ren), but got " + childASTs.length + ".");
      } 
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
      // Arrays.equals is order-sensitive, so the annotations must be exactly sourceGrammar then
      // location; a reversed order throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      try {
      // The child exception records the child name, the child count 2 and the position 0, so a
      // failure deep inside the AST can be traced back to this slot.
      c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "n", 2, 0, e);
      }
      try {
      c_acode = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "acode", 2, 1, e);
      }
      try {
      a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
      // The location annotation is converted as silver:core:Location, unlike the other three
      // values, which are converted as String.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect", "silver:core:location", e);
      }
      return new PsyntaxParserAttributeAspect(c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    }

    @Override
    public PsyntaxParserAttributeAspect constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children positionally, n then acode, then resets the counter to read annos as
      // sourceGrammar then location; each array needs at least two entries or indexing throws.
      int counter = 0;
      final Object c_n = children[counter];
      counter++;
      final Object c_acode = children[counter];
      counter++;

      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PsyntaxParserAttributeAspect(c_n, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    }
    @Override
public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect";
    }
    @Override
public RTTIManager.Nonterminalton<NSyntaxDcl> getNonterminalton() {
      return NSyntaxDcl.nonterminalton;
    }
    @Override
public String getTypeUnparse() {
      // Printable signature: two String children, then the named annotations sourceGrammar and
      // location.
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= String String; sourceGrammar::String location::silver:core:Location)";
    }
    @Override
public int getChildCount() {
      // The counts reported here match childNames and the two annotation slots that
      // constructDirect and Factory.invoke read.
      return 2;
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
  public RTTIManager.Prodleton<PsyntaxParserAttributeAspect> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NSyntaxDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxDcl> {
    public Factory() {}
    @Override
    public final NSyntaxDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node with children[0] as n and children[1] as acode, and
      // annotations[0] as sourceGrammar and annotations[1] as location.
      return new PsyntaxParserAttributeAspect(false, children[0], children[1], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The nested applications list the argument types of a function type that takes 2 named
      // parameters: the String n, the String acode, the String sourceGrammar and the Location,
      // followed last by the SyntaxDcl result.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(
                  2,
                  new String[]{"sourceGrammar",
                  "location"}),
                new BaseTypeRep("String")),
              new BaseTypeRep("String")),
            new BaseTypeRep("String")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:syntaxParserAttributeAspect";
    }
  }
}
