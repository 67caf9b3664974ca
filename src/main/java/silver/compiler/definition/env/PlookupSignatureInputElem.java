/*
 * Finds the input element of a named signature that carries a given name. invoke pairs the
 * signature's input names with its input elements by position and looks the name up in those
 * pairs. It returns the matching element on a hit, and a bogus element built with false on a miss.
 * Any other outcome of the match goes to the error fallback.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.Pzip;

public final class PlookupSignatureInputElem {
  
  public PlookupSignatureInputElem() {
    super();
  }
  
  public static NNamedSignatureElement invoke(final OriginContext originCtx, final Object c_s, final Object c_ns) {
    // A plain function with no children of its own, so the pattern match runs against
    // TopNode.singleton as its context.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (NNamedSignatureElement) new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
          // start local scope
          final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
                // Names are compared through the String Eq instance against pairs built by zipping
                // inputNames with inputElements; for example names [a, b] and elements [ea, eb]
                // give the pairs (a, ea) and (b, eb), so looking up b yields just eb.
                return Plookup.invoke(originCtx, new Isilver_core_Eq_String(), c_s, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                        return Pzip.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                // The signature argument is forced separately in each thunk, and
                                // each reads a different synthesized attribute from it.
                                return ((NNamedSignature) Util.demand(c_ns)).synthesized(Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                              }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                return ((NNamedSignature) Util.demand(c_ns)).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                              }}));
                        }}));
              }});
          return (NNamedSignatureElement) new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
                // start local scope
                final Thunk<NNamedSignatureElement> matchFail = new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
                    // Reached only if the Maybe is neither a just nor a nothing; Perror raises an
                    // error naming the pattern's source position instead of returning an element.
                    return Util.<NNamedSignatureElement>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:NamedSignature.sv:192:2\n")));
                    }});
                // start pattern match
                return (new PatternLazy<NMaybe, NNamedSignatureElement>() {
                  public final NNamedSignatureElement eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NNamedSignatureElement> matchedElem = new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
                            // The element is the just's only child, taken lazily, so it is not
                            // forced until the result is demanded.
                            return Util.<NNamedSignatureElement>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
                          }});
                      return (NNamedSignatureElement) new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
                          new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
                              return (NNamedSignatureElement) matchFail.eval();
                            }});
                          return (NNamedSignatureElement) new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
                              final Thunk<NNamedSignatureElement> elem = new Thunk<NNamedSignatureElement>(new Thunk.Evaluable<NNamedSignatureElement>() { public final NNamedSignatureElement eval() {
                                    return (NNamedSignatureElement) matchedElem.eval();
                                  }});
                              return (NNamedSignatureElement) elem.eval();
                            }}).eval();
                        }}).eval();
                    }
                    if (scrutineeNode instanceof Pnothing) {
                      // A missing name does not fail: with the pairs above, looking up c yields
                      // nothing, and the caller receives a bogus element built with false.
                      return new PbogusNamedSignatureElement(false);
                    }
                    return (NNamedSignatureElement) matchFail.eval();
                  }
                }).eval(context, (NMaybe) matchExpr.eval());
                // end pattern match
              }}).eval();
        }}).eval();
        
    } catch(Throwable t) {
      // Errors raised while forcing the lookup or the match are rethrown with this function's
      // name, keeping the original throwable as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:lookupSignatureInputElem",
        t
      );
    }
  }
  
  public static final class Factory extends NodeFactory<NNamedSignatureElement> {
    public Factory() { super(); }
    public final NNamedSignatureElement invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The first positional child is the name and the second is the named signature.
      return PlookupSignatureInputElem.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a function from String and NamedSignature to NamedSignatureElement with no named
      // parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"));
    }
    public final String toString() {
      return "silver:compiler:definition:env:lookupSignatureInputElem";
    }
  }
  public static final NodeFactory<NNamedSignatureElement> factory = new Factory();
}
