/*
 * Builds and reads nodes of the lexTyVarDcl production of the TypeDclInfo nonterminal: three
 * children (a String fn, a Boolean isAspect, a TyVar tv) plus the sourceGrammar and sourceLocation
 * annotations. Children are held as possibly-lazy objects and are forced and cached the first time
 * a typed getter reads them. initProductionAttributeDefinitions fills the static
 * synthesizedAttributes table with four equations: fullName, typeScheme, kindrep and isType. Nodes
 * come from the constructors, from Prodleton.reify or constructDirect, and from Factory.invoke.
 * The production does not forward.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PlexTyVarDcl extends NTypeDclInfo {
  public static final int i_fn = 0;
  public static final int i_isAspect = 1;
  public static final int i_tv = 2;
  /**
   * Indexed by the i_ constants above, so entry k names child k; childTypes follows the same
   * order.
   */
  public static final String[] childNames = { "fn", "isAspect", "tv" };
  /**
   * The first two entries are null and the third names the TyVar nonterminal.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:TyVar" };
  /**
   * Every per-local array below is sized by this count, so they share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_lexTyVarDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from NTypeDclInfo and indexed by Init attribute indices;
   * initProductionAttributeDefinitions fills four slots and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child. The inner arrays are not assigned in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object fn;
  private Object isAspect;
  private Object tv;
  /**
   * All other constructors delegate here. The origin parameter is accepted but not stored in any
   * field.
   */
  public PlexTyVarDcl(final NOriginInfo origin, final boolean _isUnique, final Object _fn, final Object _isAspect, final Object _tv, final Object _sourceGrammar, final Object _sourceLocation) {
    super(_isUnique, _sourceGrammar, _sourceLocation);
    fn = _fn;
    isAspect = _isAspect;
    tv = _tv;
  }
  /**
   * Defaults isUnique to false.
   */
  public PlexTyVarDcl(final NOriginInfo origin, final Object _fn, final Object _isAspect, final Object _tv, final Object _sourceGrammar, final Object _sourceLocation) {
    this(origin, false, _fn, _isAspect, _tv, _sourceGrammar, _sourceLocation);
  }
  /**
   * Passes a null origin.
   */
  public PlexTyVarDcl(final boolean _isUnique, final Object _fn, final Object _isAspect, final Object _tv, final Object _sourceGrammar, final Object _sourceLocation) {
    this(null, _isUnique, _fn, _isAspect, _tv, _sourceGrammar, _sourceLocation);
  }
  public PlexTyVarDcl(final Object _fn, final Object _isAspect, final Object _tv, final Object _sourceGrammar, final Object _sourceLocation) {
    this(null, _fn, _isAspect, _tv, _sourceGrammar, _sourceLocation);
  }
  public final StringCatter getChild_fn() {
    // Util.demand resolves a thunk or returns a ready value; writing the result back into the
    // field means later calls skip that work.
    final StringCatter result = (StringCatter)Util.demand(fn);
    fn = result;
    return result;
  }
  public final Boolean getChild_isAspect() {
    final Boolean result = (Boolean)Util.demand(isAspect);
    isAspect = result;
    return result;
  }
  public final NTyVar getChild_tv() {
    final NTyVar result = (NTyVar)Util.demand(tv);
    tv = result;
    return result;
  }
  /**
   * Returns a copy with replaced annotations. A null entry keeps the current value: annos {null,
   * loc} keeps sourceGrammar and sets sourceLocation to loc. The copy is built through the
   * five-argument constructor, so it is never unique.
   */
  public final PlexTyVarDcl updateAnnos(final Object[] annos) {
    // Checked only when assertions are enabled; a unique node must not be copied here.
    assert !isUnique;
    if(annos == null) {
      return this;
    }
    assert annos.length == 2;
    // Children are passed as currently held, forced or not, so the copy shares them with this
    // node.
    return new PlexTyVarDcl(fn, isAspect, tv, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "fn";
      case 1: return "isAspect";
      case 2: return "tv";
    }
    // Any index outside 0..2 yields null.
    return null;
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
    }
    // None of the three children is decorable, whatever the index.
    return false;
  }
  public Object getChild(final int index) {
    switch(index) {
      // Unlike getChildLazy, this forces the child and caches the forced value.
      case 0: return getChild_fn();
      case 1: return getChild_isAspect();
      case 2: return getChild_tv();
    }
    return null;
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the stored object as is, which may still be unevaluated.
      case 0: return fn;
      case 1: return isAspect;
      case 2: return tv;
    }
    return null;
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    // No child has a decoration site, so every index returns null.
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(final int i) {
    // Reads the shared static table; an index past num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }
  public Lazy [] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }
  public Lazy [] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Holds no decoration state of its own, so undecorating yields the same node.
    return (PlexTyVarDcl)this;
  }
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:env:lexTyVarDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int prod) {
    return localIsForward[prod];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:env:lexTyVarDcl";
  }
  public final TypeRep getType() {
    // A fresh BaseTypeRep on each call.
    return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
  }
  /**
   * Must run before any synthesized attribute of this production is demanded, since getSynthesized
   * returns whatever this table holds.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
                        // fullName is the fn child taken as is.
                        return (Object)context.childAsIs(0);
      }
      public final NLocation getSourceLocation() {
        // Reports the position in the grammar source where this equation is defined.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 235, 2, 235, 20, 7480, 7498);
      }
    };
    // typeScheme wraps the type in a PmonoType whose inner value is a Thunk, so isAspect is not
    // read until that inner type is demanded.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
                        // aspect type variables are ordinary type variables, others are skolems
                        return (Object)new PmonoType(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false, 
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // With isAspect false, the result is a PskolemType over child 2; with true, a
                    // PvarType. Both receive tv through childAsIsLazy, so tv stays unforced.
                    return (Object)(((Boolean)context.childAsIs(1)) ? new PvarType(
                        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, 
                        context.childAsIsLazy(2)) : new PskolemType(
                        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, 
                        context.childAsIsLazy(2)));
                  }
                }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 239, 2, 239, 78, 7674, 7750);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
                        // kindrep casts tv to Akind to read its kind annotation. A tv of any other
                        // TyVar class would throw ClassCastException here.
                        return (Object)((Akind)context.childAsIs(2)).getAnno_silver_compiler_definition_type_kind();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 240, 2, 240, 24, 7753, 7775);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
                        // isType is the constant true for every node of this production.
                        return (Object)(Boolean)true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 241, 2, 241, 20, 7778, 7796);
      }
    };
  }
  /**
   * Single shared instance that describes this production at run time.
   */
  public static final RTTIManager.Prodleton<PlexTyVarDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlexTyVarDcl> {
    /**
     * Rebuilds a node from an AST. It checks the result type, the child count and the annotation
     * names before reifying anything.
     */
    public PlexTyVarDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int iaSourceGrammar = 0;
      final int iaSourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      // Throws if the requested result type cannot unify with TypeDclInfo.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:lexTyVarDcl AST.");
      }  
      // Exactly three child ASTs are accepted; two or four both fail here.
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:env:lexTyVarDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares order too, so annotations supplied as sourceLocation then
      // sourceGrammar are rejected even though the names match.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:env:lexTyVarDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each value is reified in its own try so a failure can name the exact child or annotation.
      Object _fn = null, _isAspect = null, _tv = null, _sourceGrammar = null, _sourceLocation = null;
      try {
        _fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException e) {
        // The trace carries the production name, the child name, the child count 3 and the failing
        // index 0.
        throw new ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "fn", 3, 0, e);
      }
      try {
        _isAspect = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "isAspect", 3, 1, e);
      }
      try {
        // tv is reified against the TyVar nonterminal type, unlike the two primitive children.
        _tv = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "tv", 3, 2, e);
      }
      try {
        _sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        // Annotation 1 must reify as a silver:core:Location.
        _sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:lexTyVarDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PlexTyVarDcl(_fn, _isAspect, _tv, _sourceGrammar, _sourceLocation);
    }
    /**
     * Takes values positionally without reification or type checks. It needs at least three
     * children and two annotations, or it throws ArrayIndexOutOfBoundsException.
     */
    public PlexTyVarDcl constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object _fn = children[i];
      i++;
      final Object _isAspect = children[i];
      i++;
      final Object _tv = children[i];
      i++;
      // The counter is reset because annotations use their own array starting at index 0.
      i = 0;
      final Object _sourceGrammar = annotations[i];
      i++;
      final Object _sourceLocation = annotations[i];
      i++;
      return new PlexTyVarDcl(_fn, _isAspect, _tv, _sourceGrammar, _sourceLocation);
    }
    public String getName() {
      return "silver:compiler:definition:env:lexTyVarDcl";
    }
    public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
      return NTypeDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      // Lists the three children and two named annotations in the same order that reify and
      // constructDirect use.
      return "(silver:compiler:definition:env:TypeDclInfo ::= String Boolean silver:compiler:definition:type:TyVar; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 2;
    }
    /**
     * occurs_inh comes from NTypeDclInfo, not this class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[] [] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PlexTyVarDcl> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTypeDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node straight from positional arrays: children 0..2, then the
      // annotations. The origin context argument is not passed on.
      return new PlexTyVarDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }

    public final AppTypeRep getType() {
      // A curried type, innermost first: a three-argument function with named annotations
      // sourceGrammar and sourceLocation, applied to String, Boolean, TyVar, String, Location,
      // with TypeDclInfo as the result. This matches getTypeUnparse.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new FunctionTypeRep(3, new String [] { "sourceGrammar", "sourceLocation" }),
                  new BaseTypeRep("String")),
                new BaseTypeRep("Boolean")),
              new BaseTypeRep("silver:compiler:definition:type:TyVar")),
            new BaseTypeRep("String")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }

    public final String toString() {
      // Same production name as getName, so printing the factory identifies its production.
      return "silver:compiler:definition:env:lexTyVarDcl";
    }
  }
}
